/*
 * Holds the zone taken from saved state under "zone", the key toBundle writes; a missing value
 * throws during construction.
 */
package sylatro.ua.atom.features.map.zoneinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import sylatro.ua.atom.data.map.Zone

class ZoneInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val zone: Zone = savedStateHandle.get<Zone>("zone") ?: throw Throwable("zone not set")

}
