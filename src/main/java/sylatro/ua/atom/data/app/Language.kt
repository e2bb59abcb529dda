/*
 * Moshi-parsed language entry returned by getLanguages; both fields may be null.
 */
package sylatro.ua.atom.data.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Language(
        val code: String?,
        val name: String?
)
