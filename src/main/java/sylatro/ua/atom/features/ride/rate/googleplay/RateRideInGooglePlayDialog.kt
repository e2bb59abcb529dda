/*
 * Shows a rate-the-app dialog whose texts come from GlobalData and whose buttons either start a
 * Google Play in-app review or close. The positive button first records that the user rated the
 * app. It then requests a review flow and launches it on the host activity, logging any failure to
 * Timber and Crashlytics. Once the request completes, the dialog pops itself and writes a close
 * flag into the saved state of the entry now on top.
 */
package sylatro.ua.atom.features.ride.rate.googleplay

import android.content.Context

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sylatro.ua.atom.R
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class RateRideInGooglePlayDialog :
    Hilt_RateRideInGooglePlayDialog() {

    companion object {
        /**
         * Key under which true is written to a back stack entry's saved state handle when the
         * dialog closes.
         */
        const val KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE = "KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE"
    }

    @Inject
    lateinit var appPreferencesRepository: AppPreferencesRepository

    override val viewModel: RateRideInGooglePlayViewModel by viewModels()

    /**
     * False because the positive path pops the back stack itself, and only after the review
     * request completes.
     */
    override val popBackStackOnPositiveButtonClick: Boolean
        get() = false

    override val onPositiveButtonClick: (navController: NavController) -> Unit = { navController ->
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs before the review request, so the preference is saved even if the review flow
            // later fails.
            appPreferencesRepository.userRatedUs()
            navigateToInAppReview(navController = navController)
        }
    }

    override val onNegativeButtonClick: (navController: NavController) -> Unit = { navController ->
        onBackButtonClick(navController)
    }

    /**
     * The negative button and the end of the positive path both call this, so they set the close
     * flag the same way.
     */
    override val onBackButtonClick: (navController: NavController) -> Unit = { navController ->
        navController.currentBackStackEntry?.savedStateHandle?.set(
            KEY_RATE_RIDE_IN_GOOGLE_PLAY_ON_CLOSE,
            true
        )
    }

    override suspend fun getDialogData(context: Context): DialogData {
        return DialogData(
            context = context,
            image = R.drawable.rate_star,
            title = GlobalData.getString("alert.rate.title"),
            message = GlobalData.getString("alert.rate.description"),
            positiveButtonTitle = GlobalData.getString("alert.rate.submit"),
            negativeButtonTitle = GlobalData.getString("alert.rate.close")
        )
    }

    private fun navigateToInAppReview(navController: NavController) {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        // Fires when the request task finishes, whether it succeeded or failed.
        request.addOnCompleteListener { task ->
            val activity = activity

            // The listener can fire after the fragment has detached. With no activity the review
            // cannot launch, so this returns early and neither pops nor sets the flag.
            if (activity == null) {
                val error = Exception("navigateToInAppReview error - fragment not attached to an activity")
                Timber.e(error)
                FirebaseCrashlytics.getInstance().recordException(error)
                return@addOnCompleteListener
            } else {
                if (task.isSuccessful) {
                    val info = task.result
                    // The dialog does not wait for this launch to finish; the pop below runs right
                    // after it starts.
                    manager.launchReviewFlow(activity, info)
                        .addOnCompleteListener { launchTask ->
                            if (!launchTask.isSuccessful) {
                                val logError = launchTask.exception ?: Exception("launchReviewFlow error")
                                Timber.e(logError)
                                FirebaseCrashlytics.getInstance().recordException(logError)
                            }
                        }
                } else {
                    val logError = task.exception ?: Exception("requestReviewFlow error")
                    Timber.e(logError)
                    FirebaseCrashlytics.getInstance().recordException(logError)
                }
            }

            // Popping first makes the entry underneath current, so the flag written next lands on
            // the screen that is shown again.
            navController.popBackStack()
            onBackButtonClick(navController)
        }
    }

}
