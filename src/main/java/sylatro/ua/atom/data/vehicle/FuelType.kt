/*
 * Three fuel kinds, mapped to JSON by their exact upper-case names.
 */
package sylatro.ua.atom.data.vehicle

import com.squareup.moshi.Json

enum class FuelType { @Json(name = "GASOLINE") GASOLINE, @Json(name = "ELECTRIC") ELECTRIC, @Json(name = "NONE") NONE }
