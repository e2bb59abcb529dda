/*
 * Builds NavDirections for leaving the profile screen. One action opens a web view with a link and
 * a title. Two global dialog actions are forwarded to NavigationDrawerDirections.
 */
package sylatro.ua.atom.features.profile

import android.os.Bundle

import androidx.navigation.NavDirections

import sylatro.ua.atom.NavigationDrawerDirections
import sylatro.ua.atom.R

@Suppress("Unused")
public class ProfileFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same link and title compare equal.
     */
    private data class ActionProfileFragmentToWebViewFragment(
        val link: String,
        val title: String,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_profileFragment_to_webViewFragment

        /**
         * Packs both strings under the keys link and title, so the receiving screen has to read
         * those same keys.
         */
        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("link", this.link)
                result.putString("title", this.title)
                return result
            }
    }

    public companion object {
        public fun actionProfileFragmentToWebViewFragment(link: String, title: String): NavDirections
                =
                ActionProfileFragmentToWebViewFragment(link, title)

        public fun actionGlobalIdentityVerificationRequiredDialog(): NavDirections =
                NavigationDrawerDirections.actionGlobalIdentityVerificationRequiredDialog()

        public fun actionGlobalInsufficientFundsDialog(): NavDirections =
                NavigationDrawerDirections.actionGlobalInsufficientFundsDialog()
    }
}
