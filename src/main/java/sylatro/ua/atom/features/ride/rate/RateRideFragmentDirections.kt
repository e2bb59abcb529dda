/*
 * Builds the two navigation actions leaving the rate-ride screen; neither carries arguments, and
 * the private constructor leaves the companion as the only entry point.
 */
package sylatro.ua.atom.features.ride.rate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class RateRideFragmentDirections private constructor() {
  companion object {
    fun actionRateRideFragmentToFreeRideFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_rateRideFragment_to_freeRideFragment)

    fun actionRateRideFragmentToRateRideInGooglePlayDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rateRideFragment_to_rateRideInGooglePlayDialog)
  }
}
