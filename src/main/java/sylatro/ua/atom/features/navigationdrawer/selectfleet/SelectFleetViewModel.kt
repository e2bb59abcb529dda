/*
 * Reads and saves the user's fleet id through the preferences repository, from a coroutine.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SelectFleetViewModel @Inject constructor(
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * Takes only the first emitted preferences value, suspending until one arrives, rather than
     * watching for later changes.
     */
    suspend fun getUserFleetId() =
        appPreferencesRepository.preferences.first().userFleetId

    suspend fun saveUserFleetId(fleetId: Int) {
        appPreferencesRepository.saveUserFleetId(fleetId)
    }
}
