package sylatro.ua.atom.features.locationmandatory

import androidx.fragment.app.FragmentActivity
import sylatro.ua.atom.extensions.shouldShowRequestPermissionRationaleForLocation
import kotlinx.coroutines.flow.first

/*
 * Shows the rationale when the system asks for it or when the user chose "never ask again";
 * otherwise requests the location permission.
 */
class LocationMandatoryFragmentRequestLocationPermissionIfNecessaryClosure2(
    private val activity: FragmentActivity,
    private val fragment: LocationMandatoryFragment,
    private val showRequestPermissionRationale: () -> Unit
) : suspend () -> Unit {
    /**
     * A rationale request means the stored never-ask-again flag no longer applies, so it is
     * cleared before the rationale shows.
     */
    override suspend fun invoke() {
        if (activity.shouldShowRequestPermissionRationaleForLocation()) {
            fragment.appPreferencesRepository.resetNeverAskAgainLocationPermission()
            showRequestPermissionRationale.invoke()
            return
        }

        // Takes only the current preferences value; first() suspends until one is emitted.
        val appPreferences = fragment.appPreferencesRepository.preferences.first()
        if (appPreferences.neverAskAgainLocationPermission) {
            showRequestPermissionRationale.invoke()
        } else {
            fragment.requestLocationPermission()
        }
    }
}
