/*
 * Retries getGarsavexData when invoked. It calls the model's getGarsavexData again with the same
 * scope and the same success and error callbacks it was given at construction.
 */
package sylatro.ua.atom.features.dialog.identityverification

import sylatro.ua.atom.data.user.Garsavex
import kotlinx.coroutines.CoroutineScope

internal class IdentityVerificationRequiredViewModelGetGarsavexDataClosure1x4(
    private val model: IdentityVerificationRequiredViewModel,
    private val scope: CoroutineScope,
    private val onSuccess: (Garsavex) -> Unit,
    private val onError: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.getGarsavexData(scope, onSuccess, onError)
    }
}
