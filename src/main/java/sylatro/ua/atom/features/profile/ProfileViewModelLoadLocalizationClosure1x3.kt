/*
 * Lets a caller repeat the load as a no-argument action by calling viewModel.loadLocalization
 * again with the same scope, code and callbacks.
 */
package sylatro.ua.atom.features.profile

import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelLoadLocalizationClosure1x3(
    private val viewModel: ProfileViewModel,
    private val coroutineScope: CoroutineScope,
    private val languageCode: String,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadLocalization(coroutineScope, languageCode, onSuccess, onError)
    }
}
