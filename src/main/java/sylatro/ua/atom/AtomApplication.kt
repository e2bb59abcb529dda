/*
 * Sets up process-wide services when the app starts: Timber debug logging, then the Branch,
 * OneSignal and Intercom SDKs, and finally an observer of the whole process lifecycle.
 */
package sylatro.ua.atom

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp
import io.branch.referral.Branch
import javax.inject.Inject
import sylatro.ua.atom.data.messenger.Intercom.Companion.initializeIntercom
import sylatro.ua.atom.features.navigationdrawer.OpenAppObserver
import timber.log.Timber

@HiltAndroidApp(Application::class)
class AtomApplication : Hilt_AtomApplication() {

    @Inject
    lateinit var openAppObserver: OpenAppObserver

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        Branch.getAutoInstance(this)
        OneSignal.initWithContext(this)
        initializeIntercom()
        // openAppObserver is injected by Hilt only during super.onCreate(), so this registration
        // must stay after that call.
        ProcessLifecycleOwner.get().lifecycle.addObserver(openAppObserver)
    }
}
