/*
 * Wraps each VehicleApi call for vehicles, reservations, rides, parking and pricing in the
 * inherited getResource and returns its Result. Fleet-scoped calls read the fleet id from
 * UserRepository at request time. getVehicles writes the add-balance flag and fleets back to
 * UserRepository in onSuccess, and both endRide overloads log a finished ride there. All methods
 * are suspend functions, so callers must run them from a coroutine.
 */
package sylatro.ua.atom.data.vehicle

import javax.inject.Inject
import javax.inject.Singleton
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.user.UserRepository
import okhttp3.RequestBody

/**
 * One injected instance is shared; it keeps no mutable state of its own, only the three
 * collaborators.
 */
@Singleton
class VehicleRepository @Inject constructor(private val vehicleApi: VehicleApi,
                                            private val userRepository: UserRepository,
                                            private val analytics: Analytics) : Repository() {

    suspend fun getVehicles(userLongitude: Double?,
                            userLatitude: Double?,
                            userLocationTimestamp: Int): Result<VehiclesResponse> = getResource {
        // The fleet id is fetched inside the block, so each request uses whatever fleet is stored
        // when it runs.
        vehicleApi.getVehicles(userLongitude, userLatitude, userLocationTimestamp, userRepository.getUserFleetId())
    }.onSuccess {
        userRepository.setShouldShowAddBalanceBar(it.showAddBalanceBar)
        // Fleets are replaced only when the response list is non-empty, so an empty list keeps the
        // stored fleets, while the balance-bar flag is overwritten on every success.
        if (it.fleets.isNotEmpty()) userRepository.setFleets(it.fleets)
    }

    suspend fun getReservedVehicle(): Result<ReservedVehicleResponse> = getResource {
        vehicleApi.getReservedVehicle(userRepository.getUserFleetId())
    }

    suspend fun startRide(vehicleId: Int?,
                          userLongitude: Double?,
                          userLatitude: Double?,
                          addons: List<Int>? = null): Result<UnlockStart> = getResource {
        vehicleApi.startRide(vehicleId, userLongitude, userLatitude, addons)
    }

    suspend fun endRide(userLongitude: Double?,
                        userLatitude: Double?,
                        userLocationTimestamp: Int,
                        vehicleId: Int,
                        parkProofBase64: String?): Result<EndRide> = getResource {
        vehicleApi.endRide(userLongitude, userLatitude, userLocationTimestamp, vehicleId, parkProofBase64)
    }.onSuccess {
        analytics.logUserFinishedRide()
    }

    /**
     * Overload that sends a caller-built RequestBody instead of separate fields and logs the same
     * finished-ride event.
     */
    suspend fun endRide(requestBody: RequestBody?): Result<EndRide> = getResource {
        vehicleApi.endRide(requestBody)
    }.onSuccess {
        analytics.logUserFinishedRide()
    }

    suspend fun getParkingPlaces(): Result<ParkingPlacesResponse> = getResource {
        vehicleApi.getParkingPlaces(userRepository.getUserFleetId())
    }

    suspend fun getRide(activeVehicleIds: List<Int>?): Result<RideResponse> = getResource {
        vehicleApi.getRide(activeVehicleIds)
    }

    suspend fun getVehicleStatus(vehicleId: Int,
                                 qrCode: String? = null,
                                 endingRide: Boolean = false): Result<VehicleStatusResponse> = getResource {
        // The flag is sent as an integer: endingRide = true sends 1, the default false sends 0.
        vehicleApi.getVehicleStatus(vehicleId, qrCode, if (endingRide) 1 else 0)
    }

    suspend fun reserveVehicle(vehicleId: Int?,
                               userLongitude: Double?,
                               userLatitude: Double?): Result<ReserveVehicleResponse> =
            getResource { vehicleApi.reserveVehicle(vehicleId, userLongitude, userLatitude) }

    suspend fun cancelReservation(): Result<CancelVehicleReservationResponse> =
            getResource { vehicleApi.cancelReservation() }

    /**
     * Return type is inferred from getResource and the API method rather than declared, as with
     * rateRide.
     */
    suspend fun pauseRide(vehicleId: Int?) = getResource { vehicleApi.pauseRide(vehicleId) }

    /**
     * The only call here that also hands getResource an error class, ContinueRideResponseError,
     * alongside the request block.
     */
    suspend fun continueRide(vehicleId: Int?) =
            getResource({ vehicleApi.continueRide(vehicleId) }, ContinueRideResponseError::class.java)

    suspend fun rateRide(activeRideId: Int?,
                         rating: Int?,
                         comment: String?) =
            getResource { vehicleApi.rateRide(activeRideId, rating, comment) }

    suspend fun getPricing(vehicleId: Int): Result<VehiclePricingResponse> = getResource { vehicleApi.getPricing(vehicleId) }
}
