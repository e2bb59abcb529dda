/*
 * Lets the pricing dialog navigate to the insufficient-funds and identity-verification-required
 * dialogs by forwarding to the matching NavigationDrawerDirections actions.
 */
package sylatro.ua.atom.features.map.vehiclecard.pricing

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

/**
 * The constructor is private, so these actions are reached only through the companion object.
 */
class VehiclePricingDialogDirections private constructor() {

    companion object {

        fun actionGlobalInsufficientFundsDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()

        fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
            NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    }

}
