/*
 * Builds the NavDirections for each navigation action that leaves the register screen, pairing a
 * destination action id with an argument Bundle. Callers use only the companion factories. Actions
 * without arguments return ActionOnlyNavDirections, while the three actions with arguments use
 * private data classes whose getArguments fills a new Bundle keyed by argument name. Those keys
 * must match the names the destination screens read, so renaming only one side stops the value
 * from arriving. The global action is passed through from RegistrationDirections.
 */
package sylatro.ua.atom.features.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sylatro.ua.atom.R
import sylatro.ua.atom.RegistrationDirections
import sylatro.ua.atom.data.Country

@Suppress("IMPLICIT_CAST_TO_ANY", "DEPRECATION")
class RegisterFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with equal arguments compare equal, and the
     * action id stays the same whatever the arguments are.
     */
    private data class ActionRegisterFragmentToPhoneConfirmationFragment(
        val isLoginFlow: Boolean,
        val phoneCountryCode: String,
        val phoneNumber: String,
        val phoneToken: String?,
        val leftSeconds: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_registerFragment_to_phoneConfirmationFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isLoginFlow", this.isLoginFlow)
                result.putString("phoneCountryCode", this.phoneCountryCode)
                result.putString("phoneNumber", this.phoneNumber)
                // A null phoneToken is still written, as a key mapped to null, so the key is
                // present in the Bundle either way.
                result.putString("phoneToken", this.phoneToken)
                result.putInt("leftSeconds", this.leftSeconds)
                return result
            }
    }

    private data class ActionRegisterFragmentToLoginFragment(
        val country: Country,
        val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_registerFragment_to_loginFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type of Country is checked at run time on every call. Parcelable is tried
                // first, so a Country that implements both interfaces is stored as a Parcelable.
                // If it implements neither, each getArguments call throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putParcelable("country", country as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Country::class.java)) {
                    result.putSerializable("country", country as Serializable)
                } else {
                    throw UnsupportedOperationException("${Country::class.java.name} must " +
                            "implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    private data class ActionRegisterFragmentToWebViewFragment(
        val link: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_registerFragment_to_webViewFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("link", this.link)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionRegisterFragmentToChooseCountryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerFragment_to_chooseCountryFragment)

        fun actionRegisterFragmentToScanDriverLicenseFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerFragment_to_scanDriverLicenseFragment)

        /**
         * Only phoneToken may be null; the other four values are stored as given, with no range
         * check on leftSeconds.
         */
        fun actionRegisterFragmentToPhoneConfirmationFragment(
            isLoginFlow: Boolean,
            phoneCountryCode: String,
            phoneNumber: String,
            phoneToken: String?,
            leftSeconds: Int
        ): NavDirections =
            ActionRegisterFragmentToPhoneConfirmationFragment(
                isLoginFlow,
                phoneCountryCode,
                phoneNumber,
                phoneToken, leftSeconds)


        fun actionRegisterFragmentToLoginFragment(country: Country, phoneNumber: String):
                NavDirections = ActionRegisterFragmentToLoginFragment(country, phoneNumber)

        fun actionRegisterFragmentToNavigationDrawer(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerFragment_to_navigationDrawer)

        fun actionRegisterFragmentToWebViewFragment(link: String, title: String): NavDirections =
                ActionRegisterFragmentToWebViewFragment(link, title)

        /**
         * Returns what RegistrationDirections.actionGlobalRegisterFragment builds, so this
         * screen's callers can reach the global action next to its own actions.
         */
        fun actionGlobalRegisterFragment(): NavDirections =
                RegistrationDirections.actionGlobalRegisterFragment()
    }
}
