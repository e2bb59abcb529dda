/*
 * Converts the wallet screen's three navigation arguments between a Bundle and a typed value.
 * toBundle writes every field under its own key. fromBundle reads them back, throwing
 * IllegalArgumentException when either boolean key is absent and using -1 when the amount key is
 * absent.
 */
package sylatro.ua.atom.features.wallet

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletFragmentArgs(
    val isNeedAddCard: Boolean,
    val isNeedCloseAfter : Boolean,
    val requiredAmount: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNeedAddCard", this.isNeedAddCard)
        result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
        result.putInt("requiredAmount", this.requiredAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = WalletFragmentArgs::class.java.classLoader
            val isNeedAddCard: Boolean
            if (bundle.containsKey("isNeedAddCard")) {
                isNeedAddCard = bundle.getBoolean("isNeedAddCard")
            } else {
                throw IllegalArgumentException("Required argument \"isNeedAddCard\" is missing and does not have an android:defaultValue")
            }

            val isNeedCloseAfter: Boolean
            if (bundle.containsKey("isNeedCloseAfter")) {
                isNeedCloseAfter = bundle.getBoolean("isNeedCloseAfter")
            } else {
                throw IllegalArgumentException("Required argument \"isNeedCloseAfter\" is missing and does not have an android:defaultValue")
            }

            // An absent key gives -1, the same as the constructor default. For example, a bundle
            // holding only the two booleans yields requiredAmount -1. A bundle produced by
            // toBundle always contains this key, so the value round-trips unchanged.
            val requiredAmount = if (bundle.containsKey("requiredAmount")) bundle.getInt("requiredAmount") else -1

            return WalletFragmentArgs(isNeedAddCard, isNeedCloseAfter, requiredAmount)
        }
    }
}
