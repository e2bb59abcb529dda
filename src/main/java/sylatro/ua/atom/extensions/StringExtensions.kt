/*
 * Wraps String.format so that a bad pattern or mismatched arguments, such as "%d" with "a", are
 * logged to Timber and Crashlytics instead of thrown.
 */
package sylatro.ua.atom.extensions

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

// Returns the unformatted string when formatting fails
fun String.formatSafely(
    vararg args: Any?
): String =
    try {
        String.format(this, *args)
    } catch (e: Exception) {
        Timber.tag("formatSafely").d(this)
        FirebaseCrashlytics.getInstance().log("formatSafely | $this")

        Timber.e(e)
        FirebaseCrashlytics.getInstance().recordException(e)

        this
    }
