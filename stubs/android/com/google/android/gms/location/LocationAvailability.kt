// Stand-in for Play services' LocationAvailability (fused location can't run here): whether a location can be had.
package com.google.android.gms.location

class LocationAvailability internal constructor(val isLocationAvailable: Boolean)
