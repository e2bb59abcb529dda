// Stand-in for the Stripe Android SDK's card picker (billing, can't be had here): instead of its activity, it answers
// the fragment at once with the SDK's request code 6000: the first saved card of the CustomerSession stand-in, or
// canceled when there is none (no card can be entered here).
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.CustomerSession
import com.stripe.android.model.PaymentMethod

enum class BillingAddressFields { None, PostalCode, Full }

class PaymentMethodsActivityStarter(private val fragment: Fragment) {

    @Suppress("DEPRECATION")
    fun startForResult(args: Args) {
        val paymentMethod = CustomerSession.getInstance().paymentMethods.firstOrNull()
        fragment.onActivityResult(
            REQUEST_CODE,
            if (paymentMethod != null) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            paymentMethod?.let { Intent().putExtra(PAYMENT_METHOD_ID, it.id) }
        )
    }

    class Args(val shouldShowGooglePay: Boolean, val canDeletePaymentMethods: Boolean) {
        class Builder {
            private var shouldShowGooglePay = false
            private var canDeletePaymentMethods = true

            fun setBillingAddressFields(billingAddressFields: BillingAddressFields) = this

            fun setShouldShowGooglePay(shouldShowGooglePay: Boolean) = apply { this.shouldShowGooglePay = shouldShowGooglePay }

            fun setCanDeletePaymentMethods(canDelete: Boolean) = apply { canDeletePaymentMethods = canDelete }

            fun build() = Args(shouldShowGooglePay, canDeletePaymentMethods)
        }
    }

    class Result(val paymentMethod: PaymentMethod?, val useGooglePay: Boolean = false) {
        companion object {
            fun fromIntent(intent: Intent?): Result? =
                intent?.getStringExtra(PAYMENT_METHOD_ID)?.let { Result(PaymentMethod(it)) }
        }
    }

    private companion object {
        const val REQUEST_CODE = 6000
        const val PAYMENT_METHOD_ID = "payment_method_id"
    }
}
