/*
 * Suspending call that loads localization for the language code captured at construction,
 * returning the app repository loadLocalization result unchanged.
 */
package sylatro.ua.atom.features.profile

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.app.LocalizationResponse

internal class ProfileViewModelLoadLocalizationClosure1x1(
    private val model: ProfileViewModel,
    private val languageCode: String
) : suspend () -> Result<LocalizationResponse> {
    override suspend fun invoke(): Result<LocalizationResponse> {
        return model.appRepository.loadLocalization(languageCode)
    }
}
