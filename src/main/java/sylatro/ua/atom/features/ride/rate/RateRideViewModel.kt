/*
 * Submits a rating and an optional comment for the ride named in the navigation arguments, then
 * chooses where to go next. rateRide reads the app preferences once before sending the request. On
 * success it hides the progress indicator, logs the feedback and either opens the store-rating
 * dialog or pops the back stack. The retry lambda calls rateRide again with the same inputs and
 * callbacks.
 */
package sylatro.ua.atom.features.ride.rate

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RateRideViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * Parsed once from the saved state when the view model is built; endRide.rideId picks the ride
     * being rated.
     */
    val args = RateRideFragmentArgs.fromBundle(savedStateHandle.toBundle())

    fun navigateToFreeRideFragment() {
        navigate(RateRideFragmentDirections.actionRateRideFragmentToFreeRideFragment())
    }

    fun rateRide(
        coroutineScope: CoroutineScope,
        rating: Int,
        comment: String?,
        hideProgressIndicator: () -> Unit,
        popBackStack: () -> Unit
    ) {

        // The caller supplies the scope, so the request lives as long as that scope and not as
        // long as this view model.
        coroutineScope.launch {

            // first() takes only the current preferences value, so preference changes after this
            // point do not affect the decision below.
            val appPreferences = appPreferencesRepository.preferences.first()

            sendRequest(
                { vehicleRepository.rateRide(args.endRide.rideId, rating, comment) },
                {
                    hideProgressIndicator()
                    analytics.logUserLeftFeedback()
                    // Offer a store rating after a high ride rating, unless the user already rated a recent version
                    if (appPreferences.appVersionCodeWhenUserRatedUs < BuildConfig.VERSION_CODE
                        && rating >= 4
                    ) {
                        // For example, a rating of 5 with a stored version code below
                        // BuildConfig.VERSION_CODE opens the dialog, while a rating of 3 pops the
                        // back stack.
                        navigateToRateRideInGooglePlayDialog()
                    } else {
                        popBackStack()
                    }
                },
                {
                    // The indicator is hidden on failure too, so the screen is not left showing
                    // progress.
                    hideProgressIndicator()
                    false
                },
                {
                    // retry
                    rateRide(
                        coroutineScope,
                        rating,
                        comment,
                        hideProgressIndicator,
                        popBackStack
                    )
                }
            )
        }
    }

    private fun navigateToRateRideInGooglePlayDialog() {
        navigate(RateRideFragmentDirections.actionRateRideFragmentToRateRideInGooglePlayDialog())
    }
}
