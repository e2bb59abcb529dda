package sylatro.ua.atom.features.map.vehiclecard

internal class VehicleCardFragmentInitStartRideButtonClosure1x1x2(
    private val fragment: VehicleCardFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(isQr: Boolean, isPlan: Boolean) {
        fragment.navigationDrawerViewModel
            .onWalletClicked(isNeedAddCard = isQr, isNeedCloseAfter = isPlan)
    }
}
