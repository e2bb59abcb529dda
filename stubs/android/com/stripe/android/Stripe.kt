// Stand-in for the Stripe Android SDK (billing: its servers and 3-D Secure pages can't be had here). A payment intent
// the app hands to 3-D Secure stays unauthenticated (status RequiresAction) unless a test adds its id to
// Stripe.authenticatedIntents; its result comes back to the fragment as the SDK's request code 50000.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent

class Stripe(context: Context, publishableKey: String) {

    @Suppress("DEPRECATION")
    fun handleNextActionForPayment(fragment: Fragment, clientSecret: String) {
        fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra(CLIENT_SECRET, clientSecret))
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val secret = data?.getStringExtra(CLIENT_SECRET)
        if (requestCode != PAYMENT_REQUEST_CODE || secret == null) return false
        callback.onSuccess(PaymentIntentResult(retrievePaymentIntentSynchronous(secret)))
        return true
    }

    fun retrievePaymentIntentSynchronous(clientSecret: String): PaymentIntent {
        val id = clientSecret.substringBefore("_secret_")
        return PaymentIntent(
            id,
            if (id in authenticatedIntents) StripeIntent.Status.RequiresConfirmation else StripeIntent.Status.RequiresAction
        )
    }

    companion object {
        private const val PAYMENT_REQUEST_CODE = 50000
        private const val CLIENT_SECRET = "client_secret"
        val authenticatedIntents = mutableSetOf<String>()
    }
}

class PaymentConfiguration(val publishableKey: String) {
    companion object {
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        // the app's build configures no key; the stand-in needs none
        fun getInstance(context: Context): PaymentConfiguration = instance ?: PaymentConfiguration("")
    }
}

interface ApiResultCallback<in R> {
    fun onSuccess(result: R)
    fun onError(e: Exception)
}

class PaymentIntentResult(val intent: PaymentIntent)

class StripeError(val message: String? = null)

/** The customer's saved cards: none until a test adds one to paymentMethods. */
class CustomerSession private constructor() {
    val paymentMethods = mutableListOf<PaymentMethod>()

    fun getPaymentMethods(paymentMethodType: PaymentMethod.Type, listener: PaymentMethodsRetrievalListener) {
        listener.onPaymentMethodsRetrieved(paymentMethods.filter { it.type == paymentMethodType })
    }

    interface PaymentMethodsRetrievalListener {
        fun onPaymentMethodsRetrieved(paymentMethods: List<PaymentMethod>)
        fun onError(errorCode: Int, errorMessage: String, stripeError: StripeError?)
    }

    companion object {
        private var instance: CustomerSession? = null

        fun initCustomerSession(context: Context) {
            instance = CustomerSession()
        }

        fun getInstance(): CustomerSession =
            instance ?: throw IllegalStateException("CustomerSession was not initialized")
    }
}
