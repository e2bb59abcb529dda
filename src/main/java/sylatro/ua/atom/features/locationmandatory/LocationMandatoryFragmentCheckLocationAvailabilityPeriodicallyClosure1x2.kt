/*
 * Callback bound to one fragment; each call sets that fragment's state to WAITING_FOR_LOCATION.
 */
package sylatro.ua.atom.features.locationmandatory

internal class LocationMandatoryFragmentCheckLocationAvailabilityPeriodicallyClosure1x2(
    private val fragment: LocationMandatoryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.state = LocationMandatoryFragment.State.WAITING_FOR_LOCATION
    }
}
