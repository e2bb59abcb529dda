// Stand-in for the Stripe Android SDK's models (billing, can't be had here): see com/stripe/android/Stripe.kt.
package com.stripe.android.model

data class PaymentMethod(val id: String?, val type: Type = Type.Card) {
    enum class Type { Card }
}

interface StripeIntent {
    val id: String?
    val status: Status?

    enum class Status { RequiresAction, RequiresConfirmation, Succeeded }
}

class PaymentIntent(override val id: String?, override val status: StripeIntent.Status?) : StripeIntent
