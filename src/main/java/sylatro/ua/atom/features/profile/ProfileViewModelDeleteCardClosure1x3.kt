/*
 * Binds a scope and both callbacks to the view model's deleteCard, giving a no-argument function
 * that starts the deletion when invoked.
 */
package sylatro.ua.atom.features.profile

import kotlinx.coroutines.CoroutineScope

internal class ProfileViewModelDeleteCardClosure1x3(
    private val model: ProfileViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: () -> Unit,
    private val onError: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.deleteCard(scope, onSuccess, onError)
    }
}
