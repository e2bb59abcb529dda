/*
 * Wraps the Intercom SDK behind static helpers that start it, register or update the signed-in
 * user, log out and open the messenger. Each helper runs its SDK call through ifIntercomIsEnabled,
 * so it does nothing unless both configured constants are non-blank. initializeIntercom needs to
 * run before the helpers that call IntercomSdk.client().
 */
package sylatro.ua.atom.data.messenger

import android.app.Application
import io.intercom.android.sdk.Intercom as IntercomSdk
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import sylatro.ua.atom.data.user.User

class Intercom {
    companion object {
        private const val INTERCOM_API_KEY = ""
        private const val INTERCOM_APP_ID = ""

        /**
         * Computed once, when the companion object loads, so changing the constants has no effect
         * until the next build.
         */
        private val IS_INTERCOM_ENABLED =
            INTERCOM_APP_ID.isNotBlank() && INTERCOM_API_KEY.isNotBlank()

        fun ifIntercomIsEnabled(block: () -> Unit) {
            if (IS_INTERCOM_ENABLED) {
                block.invoke()
            }
        }

        /**
         * Written as an extension so that the receiving Application can be passed to the SDK as
         * `this`.
         */
        fun Application.initializeIntercom() {
            ifIntercomIsEnabled {
                IntercomSdk.initialize(
                    this,
                    INTERCOM_API_KEY,
                    INTERCOM_APP_ID
                )
            }
        }

        /**
         * Turns a numeric id into its decimal string, so 42 is registered as "42".
         */
        fun registerIdentifiedUser(userId: Int, email: String) =
            registerIdentifiedUser(userId.toString(), email)

        fun registerIdentifiedUser(userId: String, email: String) {
            ifIntercomIsEnabled {
                IntercomSdk.client().registerIdentifiedUser(
                    Registration.create()
                        .withUserId(userId)
                        .withEmail(email)
                )
            }
        }

        fun registerUnidentifiedUser() {
            ifIntercomIsEnabled {
                IntercomSdk.client().registerUnidentifiedUser()
            }
        }

        fun updateUser(user: User) {
            ifIntercomIsEnabled {
                IntercomSdk.client().updateUser(
                    UserAttributes.Builder()
                        .withEmail(user.email)
                        .withName(user.name)
                        .withPhone(user.phone)
                        .withUnsubscribedFromEmails(!user.agreeMarketing)
                        .build()
                )
            }
        }

        fun logout() {
            ifIntercomIsEnabled {
                IntercomSdk.client().logout()
            }
        }

        fun displayMessenger() {
            ifIntercomIsEnabled {
                IntercomSdk.client().displayMessenger()
            }
        }
    }
}
