/*
 * Hosts the app's navigation host and draws two app-wide pieces of UI driven by MainViewModel: a
 * modal alert built from DialogData and a fullscreen loading overlay. attachBaseContext and
 * adjustFontScale override display density and font scale, so layouts do not follow the system
 * display-size or font-size settings. onCreate clears notifications, initialises Maps, inflates
 * the binding, and only then starts the two collectors and registers branchObserver. The
 * isAlertShowing flag is shared by the alert path and lets only one alert show at a time. onStart
 * sends the user back to the splash screen when GlobalData.localization is empty.
 */
package sylatro.ua.atom.features

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.dialog.AppUpdateRequiredDialog
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.databinding.BaseAlertBinding
import sylatro.ua.atom.databinding.MainActivityBinding
import sylatro.ua.atom.extensions.hideKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Injected by Hilt; it is added as a lifecycle observer in onCreate and is told about each new
     * intent in onNewIntent.
     */
    @Inject
    lateinit var branchObserver: BranchObserver

    /**
     * Assigned in onCreate before the loading collector starts, because that collector reads it.
     */
    lateinit var binding: MainActivityBinding
    override fun attachBaseContext(newBase: Context) {
        // Pin the screen density so UI scale ignores the system display-size setting
        var configurationContext: Context? = null
        // DENSITY_DEVICE_STABLE needs API 24, so older devices keep newBase unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val resources = newBase.getResources()
            val display = resources.getDisplayMetrics()

            // Runs only when the current density differs from the stable one, for example 480
            // against a stable 420.
            if (display.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                val isForcedDisplaySize = Settings.Global.getString(newBase.getContentResolver(), "display_size_forced")
                // If the forced display-size setting is present, the density comes from
                // DisplayHelper for the screen width instead of the stable value.
                if(isForcedDisplaySize!=null){
                    val stableDensity = DisplayHelper.densityForDisplay(display.widthPixels)
                    resources.getConfiguration().densityDpi = stableDensity
                }else {
                    resources.getConfiguration().densityDpi= DisplayMetrics.DENSITY_DEVICE_STABLE
                }
                // The configuration was changed in place above; a new context is built from it.
                configurationContext = newBase.createConfigurationContext(resources.configuration)
            }
        }
        // Falls back to newBase when no override was needed.
        super.attachBaseContext(configurationContext ?: newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content draws under the system bars, so layouts must handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Called before setContentView so inflated views already get font scale 1.0.
        adjustFontScale()
        OneSignal.clearOneSignalNotifications()
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancelAll()
        MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LEGACY) {
            when (it) {
                MapsInitializer.Renderer.LATEST -> Timber.d("MapsInitializer: The latest version of the renderer is used.")
                MapsInitializer.Renderer.LEGACY -> Timber.d("MapsInitializer: The legacy version of the renderer is used.")
                else -> {}
            }
        }

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeShowDialog()
        observeIsFullscreenLoadingIndicatorVisible()

        lifecycle.addObserver(branchObserver)
    }


    /**
     * With fontScale 1.0, scaledDensity equals density, so sp matches dp. For example, a density
     * of 2.75 gives a scaledDensity of 2.75 even when the system font scale is 1.3.
     */
    private fun adjustFontScale() {
        val configuration = resources.configuration
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    private fun observeShowDialog() {
        // launchWhenStarted suspends collection below STARTED, so a dialog emission waits until
        // the activity is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.showDialog.collect { data ->
                hideKeyboard()
                showBaseAlert(data)
            }
        }
    }

    /**
     * Stays true from just before show until a dismissing button or an exception resets it.
     * showBaseAlert calls made in that time return at once and are dropped, not queued.
     */
    private var isAlertShowing = false
    internal fun showBaseAlert(dialogData: DialogData) {
        try {
            if(isAlertShowing) return

            // This local binding shadows the activity's binding and is the one passed to the
            // button callbacks.
            val binding = BaseAlertBinding.inflate(LayoutInflater.from(this))

            val dialogBuilder = AlertDialog.Builder(this@MainActivity)
            dialogBuilder.setView(binding.root)
            // The alert cannot be cancelled, so only the buttons clear isAlertShowing.
            dialogBuilder.setCancelable(false)

            val dialog = dialogBuilder.create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            binding.icon.apply {
                if (dialogData.icon == null) visibility = View.GONE else setImageResource(dialogData.icon!!)
            }

            binding.title.apply {
                if (dialogData.title == null) visibility = View.GONE else {
                    text = dialogData.title
                    // Sizes are taken as pixels, not sp; 48f means 48 px.
                    if(dialogData.titleTextSize!=null){
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogData.titleTextSize!!)
                    }
                }
            }

            binding.subtitle.apply {
                if (dialogData.subtitle == null) visibility = View.GONE else {
                    text = dialogData.subtitle
                    if(dialogData.subtitleTextSize!=null){
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dialogData.subtitleTextSize!!)
                    }
                }
            }

            binding.negative.apply {
                // A null text hides the button, but a listener is still attached.
                if (dialogData.negativeText == null) visibility = View.GONE else text = dialogData.negativeText
                setOnClickListenerForOneClick {
                    isAlertShowing = false
                    dialog.dismiss()
                    dialogData.onNegativeButtonClick.invoke(dialog, binding)
                }
            }

            binding.positive.apply {
                if (dialogData.positiveText == null) visibility = View.GONE else text = dialogData.positiveText

                // For AppUpdateRequiredDialog the positive button leaves the dialog open and
                // isAlertShowing true, and it accepts repeated taps.
                if (dialogData is AppUpdateRequiredDialog) {
                    setOnClickListener {
                        dialogData.onPositiveButtonClick.invoke(dialog, binding)
                    }
                } else {
                    setOnClickListenerForOneClick {
                        // The flag is reset and the dialog dismissed before the callback runs, so
                        // the callback can show a new alert.
                        isAlertShowing = false
                        dialog.dismiss()
                        dialogData.onPositiveButtonClick.invoke(dialog, binding)
                    }
                }

            }

            isAlertShowing = true

            dialog.show()
        } catch (e: Exception) {
            // Any failure while building or showing the alert is logged and reported, and the flag
            // is cleared so later alerts are not blocked.
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            isAlertShowing = false
        }
    }

    private fun observeIsFullscreenLoadingIndicatorVisible() {
        // Unlike the dialog collector, this one keeps running while the activity is stopped.
        lifecycleScope.launch {
            viewModel.isFullscreenLoadingIndicatorVisible.collect { isVisible ->
                if (isVisible) {
                    binding.fullscreenProgressIndicatorLayout.root.apply {

                        // Fades in from 0 to 1 over 300 ms; setListener(null) drops any listener
                        // left by an earlier animation on this view.
                        alpha = 0f
                        visibility = View.VISIBLE

                        animate()
                            .alpha(1f)
                            .setDuration(300)
                            .setListener(null)
                    }
                } else {
                    binding.fullscreenProgressIndicatorLayout.root.apply {
                        // Hidden at once, with no fade-out.
                        clearAnimation()
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Set before notifying branchObserver, so later getIntent calls return the new intent.
        setIntent(intent)
        branchObserver.onNewIntent()
    }

    override fun onStart() {
        super.onStart()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        // The destination check stops repeated navigation when splash is already showing; any
        // pending dialog is reset first.
        if(GlobalData.localization.isEmpty() && navHostFragment.navController.currentDestination?.id != R.id.splashFragment) {
            viewModel.resetShowDialog()
            navHostFragment.navController.navigate(
                SplashDirections.actionGlobalSplashFragment()
            )
        }
    }
}
