package sylatro.ua.atom.start

import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.util.ReflectionHelpers.getStaticField
import org.robolectric.util.ReflectionHelpers.setField

/**
 * The host's part before each test's app is created (registered in META-INF/services): a new process. Robolectric
 * runs every test's app in one JVM and does not reset the statics of AndroidX, so lifecycle-process's
 * ProcessLifecycleOwner would carry the last app's observers, activity counts and state into the next app, and
 * FileProvider its paths under the last app's data directory; a device starts both anew with each process.
 */
class NewProcess : TestEnvironmentLifecyclePlugin {
    /**
     * Robolectric calls this before each test's application is created, so the app's first
     * activity meets a fresh process.
     */
    override fun onSetupApplicationState() {
        val owner = ProcessLifecycleOwner.get()
        // A new registry starts at INITIALIZED, as at a process start. These field names must
        // match the lifecycle-process in use; setField throws on a missing one.
        setField(owner, "mRegistry", LifecycleRegistry(owner))
        setField(owner, "mStartedCounter", 0)
        setField(owner, "mResumedCounter", 0)
        // Both true as at a fresh start, so the first activity's start and resume send ON_START
        // and ON_RESUME.
        setField(owner, "mPauseSent", true)
        setField(owner, "mStopSent", true)
        // Clearing the cache makes the next app build its paths from its own data directory.
        getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }
}
