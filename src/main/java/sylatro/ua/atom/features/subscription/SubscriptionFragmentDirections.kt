/*
 * Builds the navigation actions that leave the subscription screen. Going to the wallet uses a
 * private data class that packs its three arguments into a Bundle. Going to the FAQ is an
 * argument-free action, and the two global dialog actions are passed through from
 * NavigationDrawerDirections.
 */
package sylatro.ua.atom.features.subscription

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.NavigationDrawerDirections
import sylatro.ua.atom.R

/**
 * Has a private constructor, so only the companion factories are used.
 */
class SubscriptionFragmentDirections private constructor() {
  /**
   * A data class, so two instances with the same arguments compare equal.
   */
  private data class ActionSubscriptionFragmentToWalletFragment(
    val isNeedAddCard: Boolean,
    val isNeedCloseAfter: Boolean,
    val requiredAmount: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_subscriptionFragment_to_walletFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNeedAddCard", this.isNeedAddCard)
      result.putBoolean("isNeedCloseAfter", this.isNeedCloseAfter)
      // The requiredAmount key is always written, and holds -1 when the caller gives no amount.
      result.putInt("requiredAmount", this.requiredAmount)
      return result
    }
  }

  companion object {
    fun actionSubscriptionFragmentToWalletFragment(
      isNeedAddCard: Boolean,
      isNeedCloseAfter: Boolean,
      requiredAmount: Int = -1
    ): NavDirections = ActionSubscriptionFragmentToWalletFragment(isNeedAddCard, isNeedCloseAfter,
        requiredAmount)

    fun actionSubscriptionFragmentToFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_faqFragment)

    /**
     * Uses the drawer graph's global action, so the ID is the same as when the dialog is opened
     * from other screens.
     */
    fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

    fun actionGlobalInsufficientFundsDialog(): NavDirections =
        NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
  }
}
