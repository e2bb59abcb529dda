/*
 * Holds one top-up option as price and bonus text, an integer value, and payment currency and
 * country codes; Java-serializable.
 */
package sylatro.ua.atom.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TopUp(val price: String, val bonus: String, val value: Int, @Json(name = "payment_currency_code") val paymentCurrencyCode: String, @Json(name = "payment_country_code") val paymentCountryCode: String) : Serializable
