/*
 * Token-expiration handler for the SNS SDK. It answers every expiry callback with an empty string
 * and does no other work.
 */
package sylatro.ua.atom.features.dialog.identityverification

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler

class IdentityVerificationRequiredViewModelLaunchSnsMobileSdkTokenExpirationHandlerClosure internal constructor() :
    TokenExpirationHandler {
    override fun onTokenExpired(): String = ""
}
