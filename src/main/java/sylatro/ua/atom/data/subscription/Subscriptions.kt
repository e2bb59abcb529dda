/*
 * The decoded subscription payload: the three snake_case keys fall back to defaults when absent,
 * but the subscriptions list must be present.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscriptions(
    @Json(name = "is_faq_available")
    val isFaqAvailable: Boolean = false,
    @Json(name = "active_subscription_flow")
    val isActiveSubscriptionFlow: Boolean = false,
    @Json(name = "reset_date")
    val resetDate: String? = null,
    val subscriptions: List<Subscription>
)
