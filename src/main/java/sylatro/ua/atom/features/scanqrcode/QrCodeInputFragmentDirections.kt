/*
 * Exposes two global dialog actions to this screen by forwarding to NavigationDrawerDirections,
 * and the private constructor leaves the companion as the only entry point.
 */
package sylatro.ua.atom.features.scanqrcode

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

class QrCodeInputFragmentDirections private constructor() {
    companion object {

        fun actionGlobalInsufficientFundsDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
    }
}
