// Stand-in for Play services' GoogleApiAvailability (Play services can't run here): the device has Play services
// when the package com.google.android.gms is installed on it, as the host (Robolectric's package manager) says.
package com.google.android.gms.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment

open class GoogleApiAvailability {

    open fun isGooglePlayServicesAvailable(context: Context): Int = try {
        context.packageManager.getPackageInfo(GOOGLE_PLAY_SERVICES_PACKAGE, 0)
        ConnectionResult.SUCCESS
    } catch (e: PackageManager.NameNotFoundException) {
        ConnectionResult.SERVICE_MISSING
    }

    fun isUserResolvableError(errorCode: Int): Boolean = errorCode == ConnectionResult.SERVICE_MISSING

    fun getErrorDialog(fragment: Fragment, errorCode: Int, requestCode: Int): Dialog? =
        if (isUserResolvableError(errorCode)) {
            AlertDialog.Builder(fragment.requireContext()).setMessage("Google Play services are missing").create()
        } else {
            null
        }

    companion object {
        const val GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms"
        private val instance = GoogleApiAvailability()

        @JvmStatic
        fun getInstance(): GoogleApiAvailability = instance
    }
}
