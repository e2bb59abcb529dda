/*
 * Sends each exception or message to both Timber and Firebase Crashlytics.
 */
package sylatro.ua.atom.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LogHelper {

    companion object {

        fun recordException(e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        fun e(throwable: Throwable) {
            Timber.e(throwable)
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        /**
         * Only delegates to recordLog.
         */
        fun safeCrashlyticsLog(tag: String, message: String) = recordLog(tag, message)

        fun recordLog(tag: String, message: String) {
            Timber.tag(tag).d(message)
            // Crashlytics receives "tag | message", for example "Map | ready"; Timber logs the
            // message at debug level under the tag.
            FirebaseCrashlytics.getInstance().log("$tag | $message")
        }
    }
}
