package sylatro.ua.atom.ride

import okhttp3.FormBody
import okhttp3.Request
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.vehicle.VehicleRepository
import sylatro.ua.atom.di.RetrofitSingletonModule

/** The ride pieces as the di modules join them, for a signed-up user with a paid top-up. */
class Rides(val graph: TestGraph = TestGraph()) {
    val vehicles = VehicleRepository(RetrofitSingletonModule.provideVehicleApi(graph.retrofit), graph.userRepository, Analytics())

    /**
     * Signs up, asks the backend for a test payment of [cents], then marks it paid; markPaid comes
     * last, after the request it settles.
     */
    suspend fun signUpWithBalance(phone: String, cents: Int) {
        graph.signUp(phone)
        val request = Request.Builder().url(BuildConfig.BACKEND_URL + "user/test/request/payment")
            .post(FormBody.Builder().add("amount", "$cents").build()).build()
        // The response is only closed; its status is not checked.
        graph.retrofit.callFactory().newCall(request).execute().close()
        graph.server.markPaid("380", phone)
    }

    /**
     * Keeps only digits and minus signs: "€12.50" gives 1250 and "-€3.00" gives -300. A failed
     * getUser throws ClassCastException.
     */
    suspend fun balanceCents() =
        (graph.userRepository.getUser() as Result.Success).data.balanceAmount.filter { it.isDigit() || it == '-' }.toInt()

    suspend fun ride(vehicleId: Int) =
        vehicles.startRide(vehicleId, LON, LAT) as Result.Success

    suspend fun end(vehicleId: Int, atSeconds: Long = System.currentTimeMillis() / 1000) =
        vehicles.endRide(LON, LAT, atSeconds.toInt(), vehicleId, "")

    companion object {
        // startRide and endRide take longitude before latitude, so LON goes first.
        const val LAT = 50.4501
        const val LON = 30.5234
    }
}
