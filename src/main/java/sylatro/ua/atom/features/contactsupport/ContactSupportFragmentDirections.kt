/*
 * Builds the navigation targets that lead out of the contact support screen. Callers only get
 * NavDirections, because the class that carries the arguments is private.
 */
package sylatro.ua.atom.features.contactsupport

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R

class ContactSupportFragmentDirections private constructor() {
  private data class ActionContactSupportFragmentToWebViewFragment(
    val link: String,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contactSupportFragment_to_webViewFragment

    /**
     * A new Bundle is built on each call, with the keys "link" and "title". The tutorial action
     * below carries no arguments.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("link", this.link)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionContactSupportFragmentToWebViewFragment(link: String, title: String): NavDirections =
        ActionContactSupportFragmentToWebViewFragment(link, title)

    fun actionContactSupportFragmentToTutorialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactSupportFragment_to_tutorialFragment)
  }
}
