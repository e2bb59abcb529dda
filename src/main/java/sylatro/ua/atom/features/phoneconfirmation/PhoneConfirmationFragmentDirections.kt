/*
 * Supplies NavDirections for leaving phone confirmation: an id-only action to the navigation
 * drawer, and a global register action. The register action delegates to RegistrationDirections,
 * so it uses the same directions object that RegistrationDirections builds.
 */
package sylatro.ua.atom.features.phoneconfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R
import sylatro.ua.atom.RegistrationDirections

class PhoneConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionPhoneConfirmationFragmentToNavigationDrawer(): NavDirections =
                ActionOnlyNavDirections(R.id.action_phoneConfirmationFragment_to_navigationDrawer)

        fun actionGlobalRegisterFragment(): NavDirections =
                RegistrationDirections.actionGlobalRegisterFragment()
    }
}
