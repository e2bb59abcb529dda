/*
 * Always returns the same fragment it was constructed with, for use as an owner producer.
 */
package sylatro.ua.atom.features.wallet

import androidx.fragment.app.Fragment

class WalletFragmentSpecialInlinedViewModelsDefaultClosure(
    private val viewModelsOwner: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsOwner
}
