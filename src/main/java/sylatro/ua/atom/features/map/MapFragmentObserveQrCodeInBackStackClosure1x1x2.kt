/*
 * Passes both flags unchanged to the wallet handler, by name so that the two Boolean values cannot
 * be swapped.
 */
package sylatro.ua.atom.features.map

internal class MapFragmentObserveQrCodeInBackStackClosure1x1x2(private val fragment: MapFragment) : (Boolean, Boolean) -> Unit {
  override fun invoke(isNeedAddCard: Boolean, isNeedCloseAfter: Boolean) {
    fragment.navigationDrawerViewModel.onWalletClicked(isNeedAddCard = isNeedAddCard, isNeedCloseAfter = isNeedCloseAfter)
  }
}
