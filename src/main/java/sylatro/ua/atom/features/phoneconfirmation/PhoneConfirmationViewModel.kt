/*
 * Runs the phone confirmation screen: on init it registers the SMS receiver and starts the SMS
 * Retriever, so incoming codes surface through phoneNumberVerificationCode. The screen then calls
 * requestSMS, verifySmsCode, loginUser and getUser, each launching a coroutine in a scope the
 * caller passes in and reporting back through callbacks. Most of them route through sendRequest
 * with separate success, error and retry handlers. startTimer counts down from leftSeconds. A
 * successful getUser leads to the navigation drawer. The receiver registered at init is
 * unregistered in onCleared.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/*
    Phone Confirmation ViewModel

    Confirm phone number:
        request verification code
        verify entered code
        load user
        move to main screen

 */

class PhoneConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val smsBroadcastReceiver: SmsBroadcastReceiver
) : BaseViewModel() {

    /**
     * Navigation arguments are read from the saved state bundle, so phoneToken and leftSeconds
     * start from what the previous screen passed.
     */
    val args = PhoneConfirmationFragmentArgs.fromBundle(savedStateHandle.toBundle())

    /**
     * A null value means no countdown has been created yet. startTimer builds one only while this
     * is null, so repeated calls never start a second timer.
     */
    internal var resendTimer: CountDownTimer? = null
    var phoneToken: String? = args.phoneToken
    /**
     * Sets the countdown length in seconds for startTimer.
     */
    var leftSeconds: Int = args.leftSeconds

    /**
     * Codes reach this flow only after startSmsRetriever has registered the receiver.
     */
    val phoneNumberVerificationCode: SharedFlow<String> = smsBroadcastReceiver.phoneNumberVerificationCode

    override val doOnInit: () -> Unit = { startSmsRetriever() }

    private fun startSmsRetriever() {
        // The receiver is registered before the retriever starts, so the broadcast carrying the
        // SMS has somewhere to land.
        smsBroadcastReceiver.registerReceiver(context)
        val client = SmsRetriever.getClient(context)

        val task = client.startSmsRetriever()

        // Both listeners only log the outcome. A failed start is not passed to the screen, which
        // then gets no code from the flow.
        task.addOnSuccessListener {
            Timber.d("Success")
        }

        task.addOnFailureListener {
            Timber.d("Failure")
        }
    }

    fun loginUser(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            // The retry handler gets the same scope and both callbacks, and the error handler also
            // gets this ViewModel.
            sendRequest(
                request = PhoneConfirmationViewModelLoginUserClosure1x1(this@PhoneConfirmationViewModel),
                onSuccess = PhoneConfirmationViewModelLoginUserClosure1x2(onSuccess),
                onError = PhoneConfirmationViewModelLoginUserClosure1x3(onError, this@PhoneConfirmationViewModel),
                onRetry = PhoneConfirmationViewModelLoginUserClosure1x4(
                    this@PhoneConfirmationViewModel,
                    coroutineScope,
                    onSuccess,
                    onError
                )
            )
        }
    }

    /**
     * The title and description are looked up by key in GlobalData at call time.
     */
    internal fun getUserNotFoundDialog() = DialogData(
        context,
        R.drawable.user_not_found,
        GlobalData.getString("alert.user.not.found.title"),
        message = GlobalData.getString("alert.user.not.found.description")
    )

    /*
        Request Verification Code

        On Success: request was successful
        On Error: leave the screen
        Retry: send the request again
        On Failure: report the failure

     */
    fun requestSMS(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit,
        exit: () -> Unit
    ) {
        coroutineScope.launch {
            // Unlike loginUser, this call also passes onGeneralError, which is given only onError.
            // The exit callback reaches only the error and retry handlers.
            sendRequest(
                request = PhoneConfirmationViewModelRequestSMSClosure1x1(this@PhoneConfirmationViewModel),
                onSuccess = PhoneConfirmationViewModelRequestSMSClosure1x2(this@PhoneConfirmationViewModel, onSuccess),
                onError = PhoneConfirmationViewModelRequestSMSClosure1x3(this@PhoneConfirmationViewModel, onError, exit),
                onRetry = PhoneConfirmationViewModelRequestSMSClosure1x4(
                    this@PhoneConfirmationViewModel,
                    coroutineScope,
                    onSuccess,
                    onError,
                    exit
                ),
                onGeneralError = PhoneConfirmationViewModelRequestSMSClosure1x5(onError)
            )
        }
    }

    /*
        Reserve timer

     */
    fun startTimer(
        coroutineScope: CoroutineScope,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit
    ) {
        coroutineScope.isActive
        if (resendTimer == null) {
            // For example, a leftSeconds of 60 gives 60000 ms for the countdown.
            val resendDelayMillis = TimeUnit.SECONDS.toMillis(leftSeconds.toLong())
            resendTimer = PhoneConfirmationViewModelStartTimerClosure(coroutineScope, onFinish, this, onTick, resendDelayMillis)
            resendTimer?.start()
        }
    }

    /*
        Verify phone number

        Sends the entered sms code; reports success or error through the callbacks

     */
    fun verifySmsCode(
        coroutineScope: CoroutineScope,
        smsCode: String,
        showLoading: () -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // The whole verification runs in the closure object passed as the coroutine block. That
        // object receives the loading, success and error callbacks and the scope.
        coroutineScope.launch(
            block = PhoneConfirmationViewModelVerifySmsCodeClosure(
                showLoading, this, smsCode, onSuccess, onError, coroutineScope
            )
        )
    }

    /*
            Request the user and move to the map screen on success

         */
    fun getUser(
        coroutineScope: CoroutineScope,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = {
                    userRepository.getUser()
                },
                onSuccess = {
                    navigateToMapFragment()
                },
                onError = {
                    onError()
                    false
                },
                onRetry = {
                    getUser(coroutineScope, onError)
                },
                onGeneralError = PhoneConfirmationViewModelGetUserClosure1x5()
            )
        }
    }

    /**
     * On success, control leaves this screen for the navigation drawer graph.
     */
    internal fun navigateToMapFragment() = navigate(
        PhoneConfirmationFragmentDirections.actionPhoneConfirmationFragmentToNavigationDrawer()
    )

    override fun onCleared() {
        // Unregistering first undoes the registration made in startSmsRetriever before the base
        // class cleanup runs.
        smsBroadcastReceiver.unregisterReceiver(context)
        super.onCleared()
    }
}
