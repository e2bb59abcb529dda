/*
 * Describes a subscription plan read from JSON; dailyUsage falls back to an empty list when
 * absent, and every other property has no default.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    val id: Int,
    val title: String,
    @Json(name = "valid_days")
    val validDays: Int,
    val daily: List<Daily>,
    @Json(name = "daily_usage")
    val dailyUsage: List<DailyUsage> = listOf(),
    val price: String
)
