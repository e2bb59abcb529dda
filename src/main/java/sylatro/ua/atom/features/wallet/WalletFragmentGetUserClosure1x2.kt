/*
 * Pops the back stack and closes the keyboard only when the view model's args ask for a card to be
 * added; otherwise it does nothing.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard

internal class WalletFragmentGetUserClosure1x2(
    private val fragment: WalletFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.args.isNeedAddCard)
            fragment.popBackStackAndCloseKeyboard()
    }
}
