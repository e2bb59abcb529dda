/*
 * Holds this screen's single navigation argument and converts it to and from a Bundle. toBundle
 * and fromBundle use the same key. A Bundle without that key gives false, the same as the
 * constructor default.
 */
package sylatro.ua.atom.features.scanqrcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class QrCodeFragmentArgs(
    val isFromScanButtonClick: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromScanButtonClick", this.isFromScanButtonClick)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = QrCodeFragmentArgs::class.java.classLoader
            val __isFromScanButtonClick : Boolean
            if (bundle.containsKey("isFromScanButtonClick")) {
                __isFromScanButtonClick = bundle.getBoolean("isFromScanButtonClick")
            } else {
                __isFromScanButtonClick = false
            }
            return QrCodeFragmentArgs(__isFromScanButtonClick)
        }
    }
}
