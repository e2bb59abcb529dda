/*
 * Converts the single paymentProvider argument to and from a Bundle under the key
 * "paymentProvider". fromBundle throws IllegalArgumentException when that key is absent or maps to
 * null, so every instance it builds holds a non-null provider.
 */
package sylatro.ua.atom.features.payment.success

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PaymentSuccessDialogArgs(
    val paymentProvider: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("paymentProvider", this.paymentProvider)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessDialogArgs {
            // The class loader is set before any value is read, so values are unmarshalled with
            // the loader that loaded this class.
            bundle.classLoader = PaymentSuccessDialogArgs::class.java.classLoader
            val __paymentProvider : String?
            if (bundle.containsKey("paymentProvider")) {
                __paymentProvider = bundle.getString("paymentProvider")
                if (__paymentProvider == null) {
                    throw IllegalArgumentException("Argument \"paymentProvider\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentProvider\" is missing and does not have an android:defaultValue")
            }
            return PaymentSuccessDialogArgs(__paymentProvider)
        }
    }
}
