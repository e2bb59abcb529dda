/*
 * Backs the contact support screen. It parses its navigation arguments once, from saved state,
 * when it is constructed. It exposes the current user and sends navigation to the FAQ web view or
 * the tutorial.
 */
package sylatro.ua.atom.features.contactsupport

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData

class ContactSupportViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
  BaseViewModel() {

  val args = ContactSupportFragmentArgs.fromBundle(savedStateHandle.toBundle())

  fun getUser(): User = userRepository.user

  /**
   * The link is plain string joining, so faqLink must already end where the language code belongs.
   */
  fun navigateToWebViewFaqLink() =
    navigate(
      ContactSupportFragmentDirections.actionContactSupportFragmentToWebViewFragment(
        link = GlobalData.settings.faqLink + GlobalData.language,
        title = GlobalData.getString("faq")
      )
    )

  fun navigateToTutorialFragment() =
    navigate(ContactSupportFragmentDirections.actionContactSupportFragmentToTutorialFragment())
}
