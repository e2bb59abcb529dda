/*
 * Loads the user through userRepository inside a caller-supplied coroutine scope, passing the
 * result to a callback and restarting the same load on retry.
 */
package sylatro.ua.atom.features.freeride

import javax.inject.Inject
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FreeRideViewModel @Inject constructor(
    val analytics: Analytics
) : BaseViewModel() {

    /**
     * The getter reads userRepository.user on every access instead of keeping a snapshot.
     */
    val user get() = userRepository.user

    fun getUser(coroutineScope: CoroutineScope, onSuccess: (user: User) -> Unit) {
        coroutineScope.launch {
            // The retry handler calls getUser again with the same scope and callback, so each
            // retry launches a new coroutine.
            sendRequest(
                request = { userRepository.getUser() },
                onSuccess = { user ->
                    onSuccess(user)
                },
                onRetry = { getUser(coroutineScope, onSuccess) }
            )
        }
    }

}
