/*
 * Calls openApp each time the observed lifecycle starts, but only after the stored preferences
 * hold a non-empty access token. At most one such job runs, on the IO dispatcher in the owner's
 * lifecycle scope, and only a successful result is emitted on the shared open-app flow.
 */
package sylatro.ua.atom.features.navigationdrawer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OpenAppObserver @Inject constructor(
    private val appRepository: AppRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : DefaultLifecycleObserver {

    private var sendAppOpenedJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Cancelling first means a restart before a token arrives leaves just one waiting job.
        sendAppOpenedJob?.cancel()
        sendAppOpenedJob = owner.lifecycleScope.launch(Dispatchers.IO) {
            // Wait until an access token is available before reporting the app opening
            appPreferencesRepository.preferences.first { it.accessToken.isNotEmpty() }
            val response = appRepository.openApp()
            if (response is Result.Success) {
                GlobalData.openAppFlow.emit(response.data)
            }
        }
    }
}
