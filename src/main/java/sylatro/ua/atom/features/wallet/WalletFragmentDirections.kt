/*
 * Builds the navigation requests that leave the wallet screen. Each companion factory returns a
 * NavDirections that pairs one action id from R.id with an argument bundle. Actions without
 * arguments use ActionOnlyNavDirections. Actions with arguments use private data classes that put
 * each string under a fixed key whenever getArguments is called. The private constructor leaves
 * the companion factories as the only entry point.
 */
package sylatro.ua.atom.features.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class WalletFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions built from the same link and title
     * are equal.
     */
    private data class ActionWalletFragmentToWebViewPaymentFragment(
        val link: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_walletFragment_to_webViewPaymentFragment

        /**
         * Builds a new Bundle on every call, so the destination receives the strings under the
         * keys "link" and "title".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("link", this.link)
            result.putString("title", this.title)
            return result
        }
    }

    private data class ActionWalletFragmentToPaymentSuccessDialogFragment(
        val message: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_walletFragment_to_paymentSuccessDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("message", this.message)
            return result
        }
    }

    private data class ActionWalletFragmentToAddCardCostDialog(
        val amount: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_walletFragment_to_addCardCostDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("amount", this.amount)
            return result
        }
    }

    companion object {
        fun actionWalletFragmentToPromoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_promoFragment)

        fun actionWalletFragmentToWebViewPaymentFragment(link: String, title: String): NavDirections = ActionWalletFragmentToWebViewPaymentFragment(link, title)

        fun actionWalletFragmentToAddCardDialogFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_walletFragment_to_addCardDialogFragment)

        fun actionWalletFragmentToPaymentSuccessDialogFragment(message: String): NavDirections = ActionWalletFragmentToPaymentSuccessDialogFragment(message)

        /**
         * The amount is taken as a String and stored unchanged under "amount". No parsing or range
         * check happens here, unlike the Int requiredAmount in WalletFragmentArgs.
         */
        fun actionWalletFragmentToAddCardCostDialog(amount: String): NavDirections = ActionWalletFragmentToAddCardCostDialog(amount)
    }
}
