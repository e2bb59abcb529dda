/*
 * Registration reply carrying the required token, which UserRepository saves as the access token.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterResponse(
    val token: String
)
