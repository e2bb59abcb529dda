/*
 * Suspending error handler that treats every error alike: it pauses, then restarts the
 * localization load in the stored scope.
 */
package sylatro.ua.atom.features.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SplashViewModelLoadLocalizationClosure1x3(
    private val viewModel: SplashViewModel,
    private val coroutineScope: CoroutineScope
) : suspend (Throwable) -> Boolean {

    // Retries loading the localization after a pause
    override suspend fun invoke(error: Throwable): Boolean {
        // Waits 5000 ms (five seconds) before retrying.
        delay(5000L)
        viewModel.loadLocalization(coroutineScope)

        // True is returned whatever the error.
        return true
    }
}
