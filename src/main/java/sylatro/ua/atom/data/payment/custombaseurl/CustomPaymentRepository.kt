/*
 * Exposes the provider payment request to callers as a `Result`. Failures are handled by the
 * inherited `getResource`.
 */
package sylatro.ua.atom.data.payment.custombaseurl

import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CustomPaymentRepository @Inject constructor(
    private val customPaymentApi: CustomPaymentApi
) : Repository() {
    suspend fun requestPayment(
        paymentProvider: String,
        amount: Int
    ): Result<CustomRequestPaymentResponse> {
        // The provider name is lowercased before it goes into the URL path, so `"X"` calls
        // `user/x/...`.
        return getResource { customPaymentApi.requestPayment(paymentProvider = paymentProvider.lowercase(), amount = amount) }
    }
}
