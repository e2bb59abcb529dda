/*
 * Success callback for loading Sumsub data. It first runs onSuccess, then passes the captured
 * activity and the received Sumsub data to the model's launchSnsMobileSdk.
 */
package sylatro.ua.atom.features.dialog.identityverification

import androidx.fragment.app.FragmentActivity
import sylatro.ua.atom.data.user.Sumsub

internal class IdentityVerificationRequiredViewModelNavigateToVerificationProviderClosure2(
    private val onSuccess: () -> Unit,
    private val model: IdentityVerificationRequiredViewModel,
    private val activity: FragmentActivity
) : (Sumsub) -> Unit {
    override fun invoke(sumsub: Sumsub) {
        onSuccess()
        model.launchSnsMobileSdk(activity, sumsub)
    }
}
