/*
 * Singleton that sets up the Stripe customer session once, when it is first injected, and exposes
 * the resulting instance.
 */
package sylatro.ua.atom.data.user.stripe

import android.content.Context
import com.stripe.android.CustomerSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StripeRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    val customerSession: CustomerSession

    init {
        // initCustomerSession must run before getInstance, which has no session to return until
        // then.
        CustomerSession.initCustomerSession(context)
        customerSession = CustomerSession.getInstance()
    }
}
