package sylatro.ua.atom.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LogHelper {

    companion object {

        fun recordException(e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun recordLog(tag: String, message: String) {
            Timber.tag(tag).d(message)
            FirebaseCrashlytics.getInstance().log("$tag | $message")
        }
    }
}
