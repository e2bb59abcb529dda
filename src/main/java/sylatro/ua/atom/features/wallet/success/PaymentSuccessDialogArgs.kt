/*
 * Carries the message argument of the payment success dialog as a non-null String and moves it
 * between a Bundle and this class under the key message.
 */
package sylatro.ua.atom.features.wallet.success

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PaymentSuccessDialogArgs(
    val message: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessDialogArgs {
            bundle.classLoader = PaymentSuccessDialogArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                // Two failure cases both throw IllegalArgumentException: the key exists but holds
                // null, or the key is absent.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return PaymentSuccessDialogArgs(__message)
        }
    }
}
