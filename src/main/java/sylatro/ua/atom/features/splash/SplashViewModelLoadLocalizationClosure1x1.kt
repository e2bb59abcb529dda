/*
 * Suspending supplier that fetches localization through the view model's
 * appRepository.loadLocalization and returns that Result as it is.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.app.LocalizationResponse

internal class SplashViewModelLoadLocalizationClosure1x1(
    private val viewModel: SplashViewModel
) : suspend () -> Result<LocalizationResponse> {

    override suspend fun invoke(): Result<LocalizationResponse> =
        viewModel.appRepository.loadLocalization()
}
