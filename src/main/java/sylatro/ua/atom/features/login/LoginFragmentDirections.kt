/*
 * Builds the navigation actions that leave the login screen. Each companion factory returns a
 * NavDirections that pairs an action id with a Bundle of arguments. Targets that need no data use
 * ActionOnlyNavDirections. The private data classes write their fields under fixed string keys,
 * which the receiving screen must read back by the same names. Being data classes, two directions
 * with equal arguments compare equal. The registration action is taken from RegistrationDirections
 * rather than built here.
 */
package sylatro.ua.atom.features.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sylatro.ua.atom.R
import sylatro.ua.atom.RegistrationDirections

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToPhoneConfirmationFragment(
    val isLoginFlow: Boolean,
    val phoneCountryCode: String,
    val phoneNumber: String,
    val phoneToken: String?,
    val leftSeconds: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_phoneConfirmationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isLoginFlow", this.isLoginFlow)
      result.putString("phoneCountryCode", this.phoneCountryCode)
      result.putString("phoneNumber", this.phoneNumber)
      // phoneToken may be null, and putString still stores the key, so a reader that checks
      // containsKey finds it holding a null value.
      result.putString("phoneToken", this.phoneToken)
      result.putInt("leftSeconds", this.leftSeconds)
      return result
    }
  }

  private data class ActionLoginFragmentToLoginFailedUserNotFoundDialog(
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_loginFailedUserNotFoundDialog

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    fun actionLoginFragmentToChooseCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_chooseCountryFragment)

    fun actionLoginFragmentToPhoneConfirmationFragment(
      isLoginFlow: Boolean,
      phoneCountryCode: String,
      phoneNumber: String,
      phoneToken: String?,
      leftSeconds: Int
    ): NavDirections = ActionLoginFragmentToPhoneConfirmationFragment(isLoginFlow, phoneCountryCode,
        phoneNumber, phoneToken, leftSeconds)

    fun actionLoginFragmentToLoginFailedUserNotFoundDialog(title: String): NavDirections =
        ActionLoginFragmentToLoginFailedUserNotFoundDialog(title)

    fun actionGlobalRegisterFragment(): NavDirections =
        RegistrationDirections.actionGlobalRegisterFragment()
  }
}
