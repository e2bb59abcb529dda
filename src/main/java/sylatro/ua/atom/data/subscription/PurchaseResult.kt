/*
 * Models a purchase response in which status is required, while both amount fields and message
 * default to null when absent.
 */
package sylatro.ua.atom.data.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseResult(
    @Json(name = "required_amount_unformatted")
    val requiredAmountUnformatted: Int? = null,
    @Json(name = "required_amount")
    val requiredAmount: String? = null,
    val status: Int,
    val message: String? = null
)
