/*
 * Holds the injected app-preferences repository as a public field, so the location dialog can read
 * the never-ask-again flag.
 */
package sylatro.ua.atom.features.map.locationpermission

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel
import javax.inject.Inject

class LocationPermissionViewModel @Inject constructor(
    val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel()
