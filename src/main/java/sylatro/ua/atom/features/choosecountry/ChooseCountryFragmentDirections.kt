/*
 * Exposes the registration graph's global action to the register screen. The private constructor
 * leaves only the companion for access.
 */
package sylatro.ua.atom.features.choosecountry

import androidx.navigation.NavDirections

import sylatro.ua.atom.RegistrationDirections

class ChooseCountryFragmentDirections private constructor() {

    companion object {

        fun actionGlobalRegisterFragment(): NavDirections =
            RegistrationDirections.actionGlobalRegisterFragment()

    }

}
