/*
 * Handles a confirmed payment intent response: a message is passed to getUser, and a secret is
 * used to fetch the intent through the fragment's stripe client.
 */
package sylatro.ua.atom.features.wallet

import sylatro.ua.atom.data.payment.ConfirmPaymentIntentResponse

internal class WalletFragmentPaymentSuccessOnSuccessClosure1x1(
    private val fragment: WalletFragment
) : (ConfirmPaymentIntentResponse) -> Unit {
    override fun invoke(response: ConfirmPaymentIntentResponse) {
        response.message?.let { message ->
            fragment.getUser(message)
        }
        // The two fields are checked independently, so one response may trigger neither, one or
        // both actions; nothing is fetched when stripe is null.
        response.secret?.let { secret ->
            fragment.stripe
                ?.retrievePaymentIntentSynchronous(secret)
        }
    }
}
