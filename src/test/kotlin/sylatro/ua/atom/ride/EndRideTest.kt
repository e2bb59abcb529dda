package sylatro.ua.atom.ride

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.network.exception.ApiException

@RunWith(RobolectricTestRunner::class)
class EndRideTest {
    private val rides = Rides()

    @Test
    fun aStalePositionIsRefusedAsLocationOutdated() = runBlocking {
        rides.signUpWithBalance("501005003", 1000)
        rides.ride(6)

        // A position time an hour old is refused, and the same end with the current time then
        // succeeds.
        val error = (rides.end(6, System.currentTimeMillis() / 1000 - 3600) as Result.Error).exception as ApiException

        assertTrue(error.errorResponse.isUserLocationOutdated)
        assertTrue(rides.end(6) is Result.Success)
    }
}
