package sylatro.ua.atom.ride

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.features.ride.rate.RateRideViewModel
import sylatro.ua.atom.features.ride.rate.RateRideViewModel_Factory
import sylatro.ua.atom.network.exception.ApiException

@RunWith(RobolectricTestRunner::class)
class EndRideTest {
    private val rides = Rides()

    @Test
    fun aStalePositionIsRefusedAsLocationOutdated() = runBlocking {
        rides.signUpWithBalance("501005003", 1000)
        rides.ride(6)

        val error = (rides.end(6, System.currentTimeMillis() / 1000 - 3600) as Result.Error).exception as ApiException

        assertTrue(error.errorResponse.isUserLocationOutdated)
        assertTrue(rides.end(6) is Result.Success)
    }

    @Test
    fun aHighRatingAsksForAStoreReviewUntilTheUserRatedUs() = runBlocking {
        rides.signUpWithBalance("501005004", 1000)
        val popped = CompletableDeferred<Unit>()
        val first = rate(1, 5) {}
        assertEquals(R.id.action_rateRideFragment_to_rateRideInGooglePlayDialog, first.navigationEvent.first().first.actionId)

        rides.graph.appPreferencesRepository.userRatedUs()
        rate(2, 5) { popped.complete(Unit) }
        withTimeout(5000) { popped.await() }
    }

    private suspend fun CoroutineScope.rate(vehicleId: Int, rating: Int, popBackStack: () -> Unit): RateRideViewModel {
        rides.ride(vehicleId)
        val ended = (rides.end(vehicleId) as Result.Success).data
        val graph = rides.graph
        val viewModel = RateRideViewModel_Factory(
            { SavedStateHandle(mapOf("endRide" to ended)) }, { rides.vehicles }, { graph.appPreferencesRepository },
            { Analytics() }, { graph.context }, { graph.userRepository }
        ).get()
        viewModel.rateRide(this, rating, null, {}, popBackStack)
        return viewModel
    }
}
