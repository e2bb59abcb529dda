/*
 * Enum of two card layouts whose JSON names equal the constant names.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json

enum class CardLayout {
    @Json(name = "SIMPLE")
    SIMPLE,
    @Json(name = "EXTENDED")
    EXTENDED
}
