/*
 * Success handler for the localization load: the response is ignored and the app settings load
 * starts next, in the scope stored here.
 */
package sylatro.ua.atom.features.splash

import sylatro.ua.atom.data.app.LocalizationResponse
import kotlinx.coroutines.CoroutineScope

internal class SplashViewModelLoadLocalizationClosure1x2(
    private val viewModel: SplashViewModel,
    private val coroutineScope: CoroutineScope
) : suspend (LocalizationResponse) -> Unit {

    override suspend fun invoke(response: LocalizationResponse) {
        viewModel.getAppSettings(coroutineScope)
    }
}
