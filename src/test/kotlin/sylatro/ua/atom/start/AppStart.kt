package sylatro.ua.atom.start

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import sylatro.ua.atom.AtomApplication
import sylatro.ua.atom.R
import sylatro.ua.atom.TestBackend
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.MainActivity

/** Launches the app as the launcher does: the real AtomApplication, MainActivity, against the stub backend. */
class AppStart(private val context: Context = RuntimeEnvironment.getApplication()) {
    /** The stub backend, up before the app's first request (a new install touches no [graph]). */
    val server = TestBackend.server

    /** The app's own preferences singleton (as the component hands it to OpenAppObserver). */
    val appPreferencesRepository: AppPreferencesRepository = (context as AtomApplication).openAppObserver.let {
        // Reflection reads the private field, so the test writes into the very instance the app
        // reads; renaming that field fails here with NoSuchFieldException.
        it.javaClass.getDeclaredField("appPreferencesRepository").apply { isAccessible = true }.get(it)
            as AppPreferencesRepository
    }

    /** The app's singletons, joined on the app's preferences, to sign a user up before the start. */
    val graph by lazy { TestGraph(context, appPreferencesRepository) }

    /**
     * Set by launch; reading it, destination or find before launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** The host's part: this device has Play services, at the version the app's library asks for. */
    fun installPlayServices() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE
            // Exactly the required version, which passes the shadow's less-than check.
            longVersionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
            // The shadow reads enabled from this applicationInfo; a new ApplicationInfo is
            // enabled.
            applicationInfo = ApplicationInfo().apply { packageName = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE }
        })
    }

    /**
     * The host's part: a device creates the manifest's content providers when it starts the app's process (so
     * lifecycle-process's initializer starts the process lifecycle); Robolectric creates one only on its first use.
     */
    fun installContentProviders() {
        // providers is null when the manifest declares none; acquiring a client is what creates
        // the provider.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            context.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }

    /** Launches MainActivity as the launcher does, or from a link's [intent]. */
    fun launch(intent: Intent? = null): AppStart {
        // Play services, the device id and the providers must be in place before buildActivity,
        // since setup runs onCreate right away.
        installPlayServices()
        // A fixed id, so every run presents the same device.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        installContentProviders()
        // setup drives create, start and resume and makes the window visible.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
        return this
    }

    /** Recreates MainActivity as a configuration change (a rotation) does; its view models stay. */
    fun recreate(): AppStart {
        // recreate hands back a new MainActivity instance, so activity is reassigned.
        activity = controller.recreate().get()
        return this
    }

    /**
     * The current destination's resource entry name, like "walletFragment"; empty when there is
     * none.
     */
    val destination: String
        get() = activity.findNavController(R.id.navHostFragmentContainerView).currentDestination
            ?.let { context.resources.getResourceEntryName(it.id) }.orEmpty()

    /** Lets the app run (its main looper and the backend's answers) until it leaves the splash screen and settles. */
    fun runUntilSettled(): AppStart {
        var last = ""
        var stableSince = System.currentTimeMillis()
        return runUntil {
            // Any change of destination restarts the one-second quiet period.
            if (destination != last) stableSince = System.currentTimeMillis()
            last = destination
            // Settled means off the splash screen with the same destination for over a second; at
            // the 20-second timeout it returns anyway without failing.
            last != "splashFragment" && System.currentTimeMillis() - stableSince > 1_000
        }
    }

    /**
     * Steps at least once. Each step advances the main looper's clock 100 ms and sleeps 20 ms of
     * real time so network threads can answer. done is not called once time is up, and a timeout
     * returns without failing, so callers assert after.
     */
    fun runUntil(timeoutMillis: Long = 20_000, done: () -> Boolean): AppStart {
        val end = System.currentTimeMillis() + timeoutMillis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end && !done())
        return this
    }

    /** The view with this id on the screen or in a dialog in front of it. */
    fun <T : View> find(id: Int): T = windows().firstNotNullOf { it.findViewById<T>(id) }

    /**
     * getShownDialogs keeps dialogs shown earlier, so only those still showing count.
     */
    private fun windows(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun visibleTexts(): List<String> = windows().flatMap { texts(it) }

    /**
     * Depth first; a hidden view hides its whole subtree and blank texts are dropped. EditText is
     * a TextView, so typed text counts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, as before the first layout, hence at
        // least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // parentFile is null for a bare file name.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
