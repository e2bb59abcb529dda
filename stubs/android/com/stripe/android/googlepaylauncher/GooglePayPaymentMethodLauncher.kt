// Stand-in for Stripe's Google Pay launcher (billing; Google Pay can't be had here): Google Pay is reported not
// ready, and a payment sheet presented anyway is canceled.
package com.stripe.android.googlepaylauncher

import androidx.fragment.app.Fragment
import com.stripe.android.model.PaymentMethod

enum class GooglePayEnvironment { Production, Test }

class GooglePayPaymentMethodLauncher(
    fragment: Fragment,
    config: Config,
    readyCallback: (Boolean) -> Unit,
    private val resultCallback: (Result) -> Unit
) {
    /**
     * Always reports not ready, at once; Stripe checks Google Pay first.
     */
    init {
        readyCallback(false)
    }

    fun present(currencyCode: String, amount: Int) {
        resultCallback(Result.Canceled)
    }

    class Config(val environment: GooglePayEnvironment, val merchantCountryCode: String, val merchantName: String)

    sealed class Result {
        class Completed(val paymentMethod: PaymentMethod) : Result()
        object Canceled : Result()
        class Failed(val error: Throwable) : Result()
    }
}
