/*
 * Holds the optional phone token returned by SMS code verification, null when absent.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySmsCodeResponse(
    @Json(name = "phone_token")
    val phoneToken: String? = null
)
