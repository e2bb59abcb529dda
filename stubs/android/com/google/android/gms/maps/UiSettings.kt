// Stand-in for Google Maps' UiSettings (Play services' maps can't run here): the switches of the map's own controls.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isCompassEnabled = true
    var isMyLocationButtonEnabled = true
    var isIndoorLevelPickerEnabled = true
    var isMapToolbarEnabled = true
    var isTiltGesturesEnabled = true
}
