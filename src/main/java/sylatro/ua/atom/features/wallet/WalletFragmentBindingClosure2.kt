/*
 * Turns a view into its WalletFragmentBinding by calling bind, for use wherever a function from
 * View to that binding is expected.
 */
package sylatro.ua.atom.features.wallet

import android.view.View

import sylatro.ua.atom.databinding.WalletFragmentBinding

internal object WalletFragmentBindingClosure2 : (View) -> WalletFragmentBinding {
    override fun invoke(view: View): WalletFragmentBinding = WalletFragmentBinding.bind(view)
}
