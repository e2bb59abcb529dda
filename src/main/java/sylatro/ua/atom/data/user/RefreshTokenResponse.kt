/*
 * Reply to a token refresh. UserRepository stores its required token once the call succeeds.
 */
package sylatro.ua.atom.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenResponse(
    val token: String
)
