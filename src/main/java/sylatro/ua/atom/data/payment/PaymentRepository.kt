/*
 * Singleton gateway to the payment endpoints. Each method wraps its PaymentApi call in getResource
 * from Repository and returns that Result unchanged, with no caching or state of its own.
 */
package sylatro.ua.atom.data.payment

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result

@Singleton
class PaymentRepository @Inject constructor(
    private val paymentApi: PaymentApi
) : Repository() {

    suspend fun topUp(): Result<TopUpResponse> = getResource { paymentApi.topUp() }

    /**
     * paymentMethodId may be null and is passed through as given, together with the amount.
     */
    suspend fun createAndConfirmPaymentIntent(
        paymentMethodId: String?,
        amount: Int
    ): Result<CreateAndConfirmPaymentIntentResponse> =
        getResource { paymentApi.createAndConfirmPaymentIntent(paymentMethodId, amount) }

    suspend fun confirmPaymentIntent(paymentIntentId: String?): Result<ConfirmPaymentIntentResponse> =
        getResource { paymentApi.confirmPaymentIntent(paymentIntentId) }
}
