/*
 * Gives the tutorial screen two global navigation actions by returning the directions that
 * NavigationDrawerDirections builds.
 */
package sylatro.ua.atom.features.ride.tutorial

import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class TutorialFragmentDirections private constructor() {
  companion object {
    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()

    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()
  }
}
