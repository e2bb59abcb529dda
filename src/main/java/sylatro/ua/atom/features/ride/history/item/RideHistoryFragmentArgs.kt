/*
 * Carries the ride history screen's single required integer argument, historyId: toBundle writes
 * it under the "historyId" key, and fromBundle reads it back from that same key.
 */
package sylatro.ua.atom.features.ride.history.item

import android.os.Bundle
import androidx.navigation.NavArgs

data class RideHistoryFragmentArgs(
    val historyId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("historyId", this.historyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideHistoryFragmentArgs {
            bundle.classLoader = RideHistoryFragmentArgs::class.java.classLoader
            // getInt would return 0 for an absent key, so the key is checked first; a bundle
            // without historyId throws IllegalArgumentException instead of silently yielding id 0.
            if (bundle.containsKey("historyId")) {
                val historyId: Int = bundle.getInt("historyId")
                return RideHistoryFragmentArgs(historyId)
            } else {
                throw IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
