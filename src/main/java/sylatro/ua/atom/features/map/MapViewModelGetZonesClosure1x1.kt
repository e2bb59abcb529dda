/*
 * Supplies the zones request by delegating to the view model's mapRepository.getZones and
 * returning its Result unchanged.
 */
package sylatro.ua.atom.features.map

import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.map.Zones

class MapViewModelGetZonesClosure1x1(
    private val viewModel: MapViewModel
) : suspend () -> Result<Zones> {
    override suspend operator fun invoke(): Result<Zones> = viewModel.mapRepository.getZones()
}
