/*
 * When invoked, simply calls the fragment's promo method with no arguments.
 */
package sylatro.ua.atom.features.wallet

internal class WalletFragmentObserveIsCreditCardSavedInBackStackClosure1x1x2(
    private val fragment: WalletFragment
) : () -> Unit {
    override fun invoke() {
        fragment.promo()
    }
}
