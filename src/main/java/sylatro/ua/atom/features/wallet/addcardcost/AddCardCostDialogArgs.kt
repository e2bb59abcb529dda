/*
 * Carries the amount argument of the add-card-cost dialog and converts it to and from a Bundle
 * under the key amount. The value is kept as a String, not parsed as a number.
 */
package sylatro.ua.atom.features.wallet.addcardcost

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AddCardCostDialogArgs(
    val amount: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardCostDialogArgs {
            bundle.classLoader = AddCardCostDialogArgs::class.java.classLoader
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                // A present key holding null and a missing key each throw
                // IllegalArgumentException, so the dialog never receives a null amount.
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return AddCardCostDialogArgs(__amount)
        }
    }
}
