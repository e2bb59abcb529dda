/*
 * Picks a density bucket for a screen from its pixel width. The width is converted to dp at the
 * device's stable density. The smallest listed density above that dp value is returned, or the
 * largest entry if none is above it.
 */
package sylatro.ua.atom.features

import android.os.Build.VERSION.SDK_INT
import android.util.DisplayMetrics.DENSITY_DEFAULT
import android.util.DisplayMetrics.DENSITY_DEVICE_STABLE

class DisplayHelper {
    companion object {
        /**
         * The list is rebuilt on each access, and some entries appear only on API 25 or 28 and up.
         */
        private val densitiesOrderedAsc
            get(): List<Int> = mutableListOf<Int>().apply {
                add(120)
                add(140)
                add(160)
                add(180)
                add(200)
                add(220)
                add(240)
                if (SDK_INT >= 25) add(260)
                add(280)
                if (SDK_INT >= 25) add(300)
                add(320)
                if (SDK_INT >= 25) add(340)
                add(360)
                add(400)
                add(420)
                if (SDK_INT >= 28) add(440)
                add(450)
                add(480)
                add(560)
                add(600)
                add(640)
            }

        fun densityForDisplay(widthPixels: Int): Int {
            // Width in dp at the device's stable density
            val widthDp = widthPixels / (DENSITY_DEVICE_STABLE.toFloat() / DENSITY_DEFAULT)

            for (density in densitiesOrderedAsc) {
                if (widthDp < density) {
                    return density
                }
            }

            return densitiesOrderedAsc.last()
        }
    }
}
