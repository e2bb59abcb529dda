/*
 * Listens for SMS Retriever broadcasts, extracts a verification code from a successfully retrieved
 * message and publishes it on a shared flow that replays the latest code to new collectors.
 * registerReceiver must run before codes can arrive, and unregisterReceiver pairs with it on the
 * same context.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import timber.log.Timber

class SmsBroadcastReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, and a newer code replaces the one
     * held for late collectors.
     */
    private val _phoneNumberVerificationCode = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 0
    )
    val phoneNumberVerificationCode: SharedFlow<String> = _phoneNumberVerificationCode.asSharedFlow()

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action)
            return

        val extras = intent.extras ?: return
        val status = extras[SmsRetriever.EXTRA_STATUS] as Status

        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val smsMessage = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String? ?: return
            // For a message "Your code: 1234567", substringAfter gives "1234567" and take(6) gives
            // "123456"; a message without ": " yields an empty string and ends handling.
            Timber.d("SMS message received")

            // The code is the first 6 characters after ": "
            val phoneNumberVerificationCode = smsMessage
                .substringAfter(": ", "")
                .take(6)
                .also { if (it.isEmpty()) return }
            Timber.d("Phone number verification code received")

            _phoneNumberVerificationCode.tryEmit(phoneNumberVerificationCode)
        }
    }

    fun registerReceiver(context: Context) {
        // Only senders holding SEND_PERMISSION can deliver here, and the null handler makes
        // onReceive run on the main thread.
        context.registerReceiver(
            this,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
        Timber.d("Registered")
    }

    fun unregisterReceiver(context: Context) {
        context.unregisterReceiver(this)
        Timber.d("Unregistered")
    }
}
