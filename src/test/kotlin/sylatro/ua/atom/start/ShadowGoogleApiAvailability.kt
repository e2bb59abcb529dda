package sylatro.ua.atom.start

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in (registered in robolectric.properties): Play services on the Robolectric device. The real
 * GoogleApiAvailability also checks the signature of the com.google.android.gms package against Google's own
 * certificates, which no Robolectric device carries; this answers from the package the device has installed
 * ([AppStart.installPlayServices]) and its version, as the real check does after the signature.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {

    /**
     * Without a minimum, the library's own required version applies.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int {
        // No package installed, as when installPlayServices has not run, reports SERVICE_MISSING.
        val packageInfo = try {
            context.packageManager.getPackageInfo(GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return ConnectionResult.SERVICE_MISSING
        }
        // Version first: an outdated package that is also disabled reports an update, not
        // disabled.
        return when {
            packageInfo.longVersionCode < minApkVersion -> ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            // Only an explicit false counts as disabled; a missing applicationInfo passes.
            packageInfo.applicationInfo?.enabled == false -> ConnectionResult.SERVICE_DISABLED
            else -> ConnectionResult.SUCCESS
        }
    }
}
