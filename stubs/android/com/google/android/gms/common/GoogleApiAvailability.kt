// Stand-in for Play services' GoogleApiAvailability (Play services can't run here): the parts of Play services this
// app uses (maps, fused location, the settings client) are the stand-ins of this folder, which are always present.
package com.google.android.gms.common

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment

class GoogleApiAvailability private constructor() {
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    fun isUserResolvableError(errorCode: Int): Boolean = errorCode in intArrayOf(
        ConnectionResult.SERVICE_MISSING, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
        ConnectionResult.SERVICE_DISABLED, ConnectionResult.SERVICE_INVALID
    )

    fun getErrorDialog(fragment: Fragment, errorCode: Int, requestCode: Int): Dialog? = null

    companion object {
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance() = instance
    }
}
