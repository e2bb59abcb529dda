/*
 * Sends the map view model to the location permission dialog when invoked.
 */
package sylatro.ua.atom.features.map

internal class MapFragmentRequestLocationPermissionIfNotGrantedClosure1x1(
  private val mapFragment: MapFragment
) : () -> Unit {
  override fun invoke() {
    mapFragment.viewModel.navigateToLocationPermissionDialog()
  }
}
