package sylatro.ua.atom.map

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.di.RetrofitSingletonModule

@RunWith(RobolectricTestRunner::class)
class VehicleRepositoryTest {
    private val graph = TestGraph()
    private val vehicles = VehicleRepository(RetrofitSingletonModule.provideVehicleApi(graph.retrofit), graph.userRepository, Analytics())
    private val centre = android.location.Location("").apply { latitude = 50.45; longitude = 30.52 }
    /**
     * Seconds since the epoch, as an Int, for the time argument of getVehicles.
     */
    private val now get() = (System.currentTimeMillis() / 1000).toInt()

    @Test
    fun vehiclesAroundThePositionSentAreTheNearOnes() = runBlocking {
        graph.signUp("507400001")
        // Longitude comes before latitude here, matching the centre at 50.45, 30.52.
        val response = vehicles.getVehicles(30.52, 50.45, now) as Result.Success

        assertTrue(response.data.vehicles.isNotEmpty())
        // distanceTo is in metres, so every vehicle must lie within 5 km of the position sent.
        assertTrue(response.data.vehicles.all { it.coordinates.toLocation().distanceTo(centre) <= 5_000 })
        assertTrue(response.data.vehicles.all { it.batteryLevel != null && it.type != null })
    }

    @Test
    fun reservationIsHeldWithItsTimeLeftUntilCancelled() = runBlocking {
        graph.signUp("507400002")
        // Without this promo code the reservation would send the user to the wallet, as the last
        // test shows.
        graph.userRepository.setPromoCode("WELCOME")

        val reserved = vehicles.reserveVehicle(2, 30.52, 50.45) as Result.Success
        // A fresh reservation holds for 15 × 60 = 900 seconds.
        assertEquals(15 * 60, reserved.data.leftReservationSeconds)
        val active = (vehicles.getReservedVehicle() as Result.Success).data.vehicle!!
        assertEquals(2, active.id)
        // Time passes before the read-back, so any value from 1 to 900 is accepted.
        assertTrue(active.leftReservationSeconds!! in 1..15 * 60)

        assertEquals(1, (vehicles.cancelReservation() as Result.Success).data.status)
        assertNull((vehicles.getReservedVehicle() as Result.Success).data.vehicle)
    }

    @Test
    fun reservingWithoutBalanceSendsToTheWalletAndHoldsNothing() = runBlocking {
        graph.signUp("507400003")

        val reserved = vehicles.reserveVehicle(3, 30.52, 50.45) as Result.Success
        assertEquals(true, reserved.data.actionOpenWallet)
        assertNull((vehicles.getReservedVehicle() as Result.Success).data.vehicle)
    }
}
