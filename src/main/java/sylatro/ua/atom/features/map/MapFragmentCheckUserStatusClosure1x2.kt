/*
 * Chooses a verification prompt for the given user: the identity verification dialog through the
 * map view model when documents are required, otherwise the profile dialog through the drawer view
 * model.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.user.User

internal class MapFragmentCheckUserStatusClosure1x2(
    private val user: User,
    private val fragment: MapFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (user.isDocumentVerificationRequired) {
            fragment.viewModel.navigateToIdentityVerificationRequiredDialog()
        } else {
            fragment.navigationDrawerViewModel.showProfileOnVerificationDialog()
        }
    }
}
