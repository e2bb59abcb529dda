/*
 * Location helpers: picks the vehicle nearest to a point and converts map LatLng values into
 * Location objects.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import sylatro.ua.atom.data.vehicle.Vehicle

class LocationHelper {

    companion object {

        fun findNearestVehicle(location: Location, vehicles: List<Vehicle>): Vehicle {
            vehicles.forEach {
                val auxLocation = Location("tempLocation").apply {
                    longitude = it.coordinates.longitude
                    latitude = it.coordinates.latitude
                }
                // Stores the distance in meters on each vehicle, so the whole list is changed, not
                // just the returned one.
                it.distance = auxLocation.distanceTo(location)
            }
            // An empty list makes minByOrNull return null and the !! throws.
            return vehicles.minByOrNull { it.distance!! }!!
        }


        fun LatLng.toLocation(): Location {
            return Location("tempLocation").also {
                it.longitude = this.longitude
                it.latitude = this.latitude
            }
        }
    }
}
