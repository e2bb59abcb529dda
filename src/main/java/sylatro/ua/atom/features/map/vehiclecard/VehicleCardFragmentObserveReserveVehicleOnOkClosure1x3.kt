package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardFragmentObserveReserveVehicleOnOkClosure1x3(
    private val fragment: VehicleCardFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isQr: Boolean, isPlan: Boolean) {
        fragment.navigationDrawerViewModel.
        onWalletClicked(isNeedAddCard = isQr, isNeedCloseAfter = isPlan)
    }
}
