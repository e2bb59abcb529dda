/*
 * Moves the five phone-confirmation arguments between a Bundle and a typed object, using each
 * property name as its key. toBundle writes every field, including a null phoneToken. fromBundle
 * requires all five keys to be present and throws IllegalArgumentException for any missing one. It
 * also rejects null for phoneCountryCode and phoneNumber. phoneToken is the only value allowed to
 * be null, but its key must still exist.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PhoneConfirmationFragmentArgs(
    val isLoginFlow: Boolean,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val phoneToken: String?,
    val leftSeconds: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLoginFlow", this.isLoginFlow)
        result.putString("phoneCountryCode", this.phoneCountryCode)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("phoneToken", this.phoneToken)
        result.putInt("leftSeconds", this.leftSeconds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneConfirmationFragmentArgs {
            bundle.classLoader = PhoneConfirmationFragmentArgs::class.java.classLoader
            val __isLoginFlow : Boolean
            if (bundle.containsKey("isLoginFlow")) {
                // The key is checked first because getBoolean would otherwise return false for a
                // missing key, indistinguishable from a real false.
                __isLoginFlow = bundle.getBoolean("isLoginFlow")
            } else {
                throw IllegalArgumentException("Required argument \"isLoginFlow\" is missing and does not have an android:defaultValue")
            }
            val __phoneCountryCode : String?
            if (bundle.containsKey("phoneCountryCode")) {
                __phoneCountryCode = bundle.getString("phoneCountryCode")
                // A key can be present yet hold null, and this property is non-null, so a stored
                // null is rejected here rather than accepted.
                if (__phoneCountryCode == null) {
                    throw IllegalArgumentException("Argument \"phoneCountryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneCountryCode\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // Null is accepted for phoneToken, but the key itself is still required. A Bundle made
            // by toBundle always contains it, even when the token is null.
            val __phoneToken : String?
            if (bundle.containsKey("phoneToken")) {
                __phoneToken = bundle.getString("phoneToken")
            } else {
                throw IllegalArgumentException("Required argument \"phoneToken\" is missing and does not have an android:defaultValue")
            }
            val __leftSeconds : Int
            if (bundle.containsKey("leftSeconds")) {
                // Checking presence matters because getInt returns 0 for a missing key, which
                // would look like a genuine 0 seconds left.
                __leftSeconds = bundle.getInt("leftSeconds")
            } else {
                throw IllegalArgumentException("Required argument \"leftSeconds\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in the declared property order. The two non-null Strings must
            // not be swapped, since the types would not catch it.
            return PhoneConfirmationFragmentArgs(__isLoginFlow, __phoneCountryCode, __phoneNumber,
                    __phoneToken, __leftSeconds)
        }
    }
}
