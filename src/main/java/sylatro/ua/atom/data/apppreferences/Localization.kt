/*
 * Room row that maps a string key to a string value. The key is the primary key, so there is one
 * row per key.
 */
package sylatro.ua.atom.data.apppreferences

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Localization(
    @PrimaryKey val key: String,
    val value: String
)
