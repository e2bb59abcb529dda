/*
 * Android countdown that fires every 1000 ms and forwards ticks and the finish event to its
 * callbacks only while the coroutine scope is active.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.os.CountDownTimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PhoneConfirmationViewModelStartTimerClosure internal constructor(
    private val coroutineScope: CoroutineScope,
    private val onFinish: () -> Unit,
    private val viewModel: PhoneConfirmationViewModel,
    private val onTick: (millisUntilFinished: Long) -> Unit,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onFinish() {
        // Once the scope is inactive, the callback is skipped and viewModel.resendTimer is
        // cancelled instead. That stops this timer only if it is that same instance.
        if (coroutineScope.isActive) {
            onFinish.invoke()
        } else
            viewModel.resendTimer?.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (coroutineScope.isActive) {
            onTick.invoke(millisUntilFinished)
        } else
            viewModel.resendTimer?.cancel()
    }
}
