/*
 * Collects Location updates and hides the bound fragment on each one.
 */
package sylatro.ua.atom.features.locationmandatory

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

class LocationMandatoryFragmentObserveLocationFlowInvokeSuspendInlinedCollectClosure1x1(
    private val fragment: LocationMandatoryFragment
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        // The Location's contents are unused, so any emission triggers this.
        fragment.hide()
    }
}
