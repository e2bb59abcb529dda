/*
 * Handles a successful zones response: it merges the six zone categories into one list, emits that
 * list on the view model's zones flow, and records which fleet id the zones were loaded for.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.apppreferences.AppPreferences
import sylatro.ua.atom.data.map.Zone
import sylatro.ua.atom.data.map.Zones

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MapViewModelGetZonesClosure1x2(
    private val coroutineScope: CoroutineScope,
    val viewModel: MapViewModel,
    private val appPreferences: AppPreferences
) : suspend (Zones) -> Unit {
    override suspend operator fun invoke(result: Zones) {
        // The order is parking, no-parking, speed limit, no-go, bonus, then paid parking. Null
        // categories are skipped, so an all-null result emits an empty list.
        val zones = arrayListOf<Zone>()
        result.parkingZones?.let { zones.addAll(it) }
        result.noParkingZones?.let { zones.addAll(it) }
        result.speedLimitZones?.let { zones.addAll(it) }
        result.noGoZones?.let { zones.addAll(it) }
        result.bonusZones?.let { zones.addAll(it) }
        result.paidParkingZones?.let { zones.addAll(it) }
        // The emit runs in a launched coroutine, so the fleet id below is recorded without waiting
        // for it.
        coroutineScope.launch {
            viewModel._zones.emit(zones)
        }
        viewModel.userFleetIdForLastSuccessfulZoneUpdate = appPreferences.userFleetId
    }
}
