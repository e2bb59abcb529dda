/*
 * Handles a successful localization load without reading the response. It stores languageCode in
 * GlobalData.language, runs onSuccess, and then saves the code through the view model's
 * preferences repository.
 */
package sylatro.ua.atom.features.profile

import androidx.lifecycle.viewModelScope
import sylatro.ua.atom.data.app.LocalizationResponse
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.launch

internal class ProfileViewModelLoadLocalizationClosure1x2(
    private val languageCode: String,
    private val onSuccess: () -> Unit,
    private val viewModel: ProfileViewModel,
) : suspend (LocalizationResponse) -> Unit {
    override suspend fun invoke(localizationResponse: LocalizationResponse) {
        GlobalData.language = languageCode
        onSuccess()
        // The save is launched in viewModelScope, so it is written only after onSuccess has
        // returned.
        viewModel.viewModelScope.launch {
            viewModel.appPreferencesRepository.setAppLanguageCode(languageCode)
        }
    }
}
