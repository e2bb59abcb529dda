/*
 * Asks the SDK's expiration handler for a new token and, if it comes back valid, stores it in the
 * repository and then notifies the repository.
 */
package app.crypto

import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.common.isValidToken
import timber.log.Timber

internal class TokenRefreshTask(
    private val repository: Liveness3dFaceRepository,
) {

    suspend fun run() {
        // A missing handler or a thrown exception both yield null, which ends the refresh without
        // an error reaching the caller.
        val token: String? = try {
            SNSMobileSDK.tokenExpirationHandler?.onTokenExpired()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        if (token == null) {
            return
        }

        if (token.isValidToken()) {
            Timber.d("Liveness3dFaceRepository.New token is available.")
            repository.tokenStore.put(token)
            repository.notifyTokenUpdated()
        }
    }
}
