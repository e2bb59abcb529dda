/*
 * Moshi model of the login reply. The token is required, so a body without it fails to parse.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val token: String
)
