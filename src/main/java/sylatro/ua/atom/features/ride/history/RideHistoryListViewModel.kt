/*
 * Fetches ride history one page at a time through the repository, inside a coroutine scope that
 * the caller supplies. Results and failures go back through the caller's callbacks. It also turns
 * a history id into a navigation action and passes it to the inherited navigate.
 */
package sylatro.ua.atom.features.ride.history

import javax.inject.Inject
import sylatro.ua.atom.data.ridehistory.RideHistoryListResponse
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.features.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RideHistoryListViewModel @Inject constructor(
    private val rideHistoryRepository: RideHistoryRepository
) : BaseViewModel() {

    /**
     * Starts false and is only updated on a successful fetch, so a failed request keeps the
     * previous value.
     */
    var isLast: Boolean = false
        private set

    fun getHistory(
        coroutineScope: CoroutineScope,
        page: Int,
        onSuccess: (RideHistoryListResponse) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = { rideHistoryRepository.getHistory(page) },
                onSuccess = {
                    isLast = !it.page.hasNext
                    onSuccess(it)
                },
                onRetry = { getHistory(coroutineScope, page, onSuccess, onError) },
                onError = {
                    onError()
                    return@sendRequest true
                }
            )
        }
    }

    fun navigateToRideHistoryFragment(historyId: Int) {
        val directions = RideHistoryListFragmentDirections
            .actionRideHistoryListFragmentToRideHistoryFragment(historyId)
        navigate(directions)
    }

}
