/*
 * Converts an Android Location into a Maps LatLng with the same coordinates.
 */
package sylatro.ua.atom.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)
