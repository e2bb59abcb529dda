/*
 * Success callback for loading Garsavex data. It first runs onSuccess, then launches the Garsavex
 * SDK on the captured activity with the received Garsavex data and the model's sidebarIcon.
 */
package sylatro.ua.atom.features.dialog.identityverification

import androidx.fragment.app.FragmentActivity
import sylatro.ua.atom.data.user.Garsavex

internal class IdentityVerificationRequiredViewModelNavigateToVerificationProviderClosure(
    private val onSuccess: () -> Unit,
    private val model: IdentityVerificationRequiredViewModel,
    private val activity: FragmentActivity
) : (Garsavex) -> Unit {
    override fun invoke(garsavex: Garsavex) {
        onSuccess()
        model.launchGarsavexSdk(activity, garsavex, model.sidebarIcon)
    }
}
