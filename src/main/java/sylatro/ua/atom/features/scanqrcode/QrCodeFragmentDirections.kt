/*
 * Lists the navigation actions available from the QR screen. One goes to the manual input screen;
 * the other two global dialog actions are delegated to NavigationDrawerDirections. The class has a
 * private constructor, so only these companion functions are used.
 */
package sylatro.ua.atom.features.scanqrcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections
import sylatro.ua.atom.R

class QrCodeFragmentDirections private constructor() {
    companion object {
        fun actionQrCodeFragmentToQrCodeInputFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_qrCodeFragment_to_qrCodeInputFragment)

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections = NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        fun actionGlobalInsufficientFundsDialog(): NavDirections = NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}
