// Stand-in for the SNS SDK's liveness repository and verification model (the SDK and its servers can't be had here):
// it holds the session's token, which a refresh replaces, and counts the refreshes its connection picks up.
package app.crypto

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ixrevan.sns.core.Session
import com.ixrevan.sns.core.TokenProvider
import okhttp3.OkHttpClient

class Liveness3dFaceRepository(
    private val okHttpClient: OkHttpClient,
    val idDocSetType: String,
    private val session: Session,
    private val gson: Gson,
    val tokenStore: TokenProvider
) {
    var tokenUpdates = 0
        private set

    fun notifyTokenUpdated() {
        tokenUpdates++
    }
}

class VerificationViewModel : ViewModel()
