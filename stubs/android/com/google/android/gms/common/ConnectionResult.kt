// Stand-in for Play services' ConnectionResult codes (see GoogleApiAvailability.kt).
package com.google.android.gms.common

object ConnectionResult {
    const val SUCCESS = 0
    const val SERVICE_MISSING = 1
}
