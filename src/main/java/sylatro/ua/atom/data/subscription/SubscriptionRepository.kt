/*
 * Wraps each SubscriptionApi call in the inherited getResource helper so that callers receive a
 * Result. The list and FAQ requests take the fleet id from UserRepository at call time, while a
 * purchase sends only the subscription id.
 */
package sylatro.ua.atom.data.subscription

import javax.inject.Inject
import javax.inject.Singleton

import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.user.UserRepository

@Singleton
class SubscriptionRepository @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    private val userRepository: UserRepository
) : Repository() {

    suspend fun getSubscriptions(): Result<Subscriptions> = getResource {
        subscriptionApi.getSubscriptions(fleetId = userRepository.getUserFleetId())
    }

    suspend fun getSubscriptionFaq(): Result<Faq> = getResource {
        subscriptionApi.getSubscriptionFaq(userRepository.getUserFleetId())
    }

    suspend fun purchaseSubscription(id: Int): Result<PurchaseResult> = getResource {
        subscriptionApi.purchaseSubscription(id)
    }
}
