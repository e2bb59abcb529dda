/*
 * Returns the global register-fragment NavDirections from RegistrationDirections; the private
 * constructor leaves only the companion function callable.
 */
package sylatro.ua.atom.features.scandriverlicense

import androidx.navigation.NavDirections

import sylatro.ua.atom.RegistrationDirections

class ScanDriverLicenseFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalRegisterFragment(): NavDirections {
            return RegistrationDirections.actionGlobalRegisterFragment()
        }
    }
}
