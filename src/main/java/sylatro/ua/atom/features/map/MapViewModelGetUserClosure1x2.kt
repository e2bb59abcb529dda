/*
 * Stops the profile verification countdown once the user is verified and needs no document check;
 * otherwise calls getUserAgainAfterDelay.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.user.User

internal class MapViewModelGetUserClosure1x2(private val viewModel: MapViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        if (user.isVerified && !user.isDocumentVerificationRequired)
            viewModel.stopProfileVerificationCountDownTimer()
        else
            viewModel.getUserAgainAfterDelay()
    }
}
