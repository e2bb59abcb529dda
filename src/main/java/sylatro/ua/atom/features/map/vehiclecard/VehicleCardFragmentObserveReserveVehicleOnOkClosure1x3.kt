/*
 * Passes both wallet flags unchanged to onWalletClicked on the navigation drawer view model.
 */
package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardFragmentObserveReserveVehicleOnOkClosure1x3(
    private val fragment: VehicleCardFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isNeedAddCard: Boolean, isNeedCloseAfter: Boolean) {
        fragment.navigationDrawerViewModel.
        onWalletClicked(isNeedAddCard = isNeedAddCard, isNeedCloseAfter = isNeedCloseAfter)
    }
}
