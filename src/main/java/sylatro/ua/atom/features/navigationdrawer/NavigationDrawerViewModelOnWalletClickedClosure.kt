/*
 * A no-op action invoked when the wallet is clicked; it does nothing.
 */
package sylatro.ua.atom.features.navigationdrawer

internal object NavigationDrawerViewModelOnWalletClickedClosure : () -> Unit {
    override fun invoke() = Unit
}
