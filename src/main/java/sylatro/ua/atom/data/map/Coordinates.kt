/*
 * Holds a longitude and latitude pair that Moshi reads and writes and that converts to Maps and
 * Android location types.
 */
package sylatro.ua.atom.data.map

import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Coordinates(
    var longitude: Double,
    var latitude: Double,
): Serializable {
    fun toLatLng(): LatLng {
        // LatLng takes latitude first, the reverse of this class's field order.
        return LatLng(latitude, longitude)
    }

    fun toLocation(): Location {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.longitude = longitude
        location.latitude = latitude
        return location
    }
}
