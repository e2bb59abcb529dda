// Stand-in for the SNS SDK's liveness view model (the SDK and its servers can't be had here): the state the liveness
// pieces read and write, the payload cipher (a key-stream XOR) and error reporting through the SDK log.
package app.face.segment

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crypto.Liveness3dFaceRepository
import app.crypto.VerificationViewModel
import app.liveness.model.CalibrationData
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.LogType
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.FaceDetector
import com.ixrevan.sns.core.domain.SendLogUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import kotlinx.coroutines.launch

class LivenessViewModel internal constructor(
    private val faceDetector: FaceDetector,
    val gson: Gson,
    private val verificationViewModel: VerificationViewModel,
    private val repository: Liveness3dFaceRepository,
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val flowName: String?,
    private val sendLogUseCase: SendLogUseCase
) : ViewModel() {
    @JvmField val stateLiveData = MutableLiveData<State>()
    @JvmField var stepTimer: Timer? = null
    @JvmField var lastImage: Bitmap? = null
    var errorCount = 0
    val retryLimit = 3
    var lastLoggedMessage = ""
    var livenessSaveMode = false
    var blurredPreview: Bitmap? = null
    val clientId = "SNSMobileSDK/Android"
    var livenessState: CalibrationData? = null
    val dataStore = DataStore()

    fun reportError(t: Throwable) {
        viewModelScope.launch { sendLogUseCase(SendLogUseCase.Params(LogType.Error, t)) }
    }

    class DataStore {
        fun encrypt(payload: ByteArray, key: ByteArray) = ByteArray(payload.size) { (payload[it].toInt() xor key[it % key.size].toInt()).toByte() }
    }

    sealed class State {
        object Idle : State()

        class Completed(val lastImage: Bitmap?) : State()
    }

    companion object {
        val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    }
}
