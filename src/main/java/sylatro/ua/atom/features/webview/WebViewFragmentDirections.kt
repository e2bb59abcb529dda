/*
 * Offers this screen's global register action by delegating to RegistrationDirections; the private
 * constructor leaves only the companion usable.
 */
package sylatro.ua.atom.features.webview

import androidx.navigation.NavDirections
import sylatro.ua.atom.RegistrationDirections

class WebViewFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRegisterFragment(): NavDirections =
        RegistrationDirections.actionGlobalRegisterFragment()
  }
}
