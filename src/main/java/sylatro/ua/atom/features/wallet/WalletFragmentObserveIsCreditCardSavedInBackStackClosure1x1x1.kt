/*
 * Leaves the screen unconditionally by popping the back stack and hiding the keyboard whenever it
 * is invoked.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard

internal class WalletFragmentObserveIsCreditCardSavedInBackStackClosure1x1x1(
    private val fragment: WalletFragment
) : () -> Unit {
    override fun invoke() {
        fragment.popBackStackAndCloseKeyboard()
    }
}
