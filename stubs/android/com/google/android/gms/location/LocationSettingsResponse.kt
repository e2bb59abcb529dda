// Stand-in for Play services' LocationSettingsResponse (its settings client can't run here): the settings satisfied.
package com.google.android.gms.location

class LocationSettingsResponse internal constructor()
