/*
 * Shows the splash logo and a progress bar, then checks Google Play services before loading
 * anything. Only a successful check calls startLoading on the view model. A user-resolvable
 * failure shows the system error dialog. Any other failure is logged, reported to Crashlytics, and
 * ends the activity. The view model's isLoading flow drives the progress bar for as long as the
 * view exists.
 */
package sylatro.ua.atom.features.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.SplashFragmentBinding
import sylatro.ua.atom.extensions.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {
    override val contentLayoutId: Int = R.layout.splash_fragment
    override val viewModel: SplashViewModel by viewModels()
    private val binding: SplashFragmentBinding by viewBinding(SplashFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBarGuideline()
        initLogo()
        observeIsLoading()

        // Loading starts only after the Play services check passes.
        if (checkPlayServices()) {
            viewModel.startLoading()
        }
    }

    /**
     * Left empty, so this screen applies no system bar colors of its own.
     */
    override fun setSystemBarsColors() {}

    private fun initStatusBarGuideline() = with(binding) {
        statusBarGuideline.setAsStatusBarGuideline()
    }

    private fun initLogo() = with(binding) {
        logo.setImageResource(R.drawable.ic_splash_logo)
    }

    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())

        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // The dialog may be null, in which case nothing is shown.
                googleApiAvailability.getErrorDialog(
                    this,
                    resultCode,
                    PLAY_SERVICES_RESOLUTION_REQUEST
                )?.show()
            } else {
                // The exception is only created for reporting and is never thrown.
                val exception = Exception("This device is not supported.")
                Timber.e(exception)
                FirebaseCrashlytics.getInstance().recordException(exception)
                requireActivity().finish()
            }
            // Both failure paths return false, so loading never starts on this screen.
            return false
        }
        return true
    }

    private fun observeIsLoading() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect {
                // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
                binding.linearProgressIndicator.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /**
         * Passed to getErrorDialog as the request code for the resolution attempt.
         */
        private const val PLAY_SERVICES_RESOLUTION_REQUEST = 10
    }
}
