/*
 * Keeps the GoogleMap padding in step with the selected vehicle and the navigation bar height. It
 * combines two view model flows and reapplies the padding each time either one changes. Only the
 * bottom padding depends on those inputs. The left, top and right sides are fixed dp values.
 */
package sylatro.ua.atom.features.map

import android.os.Build
import com.google.android.gms.maps.GoogleMap
import sylatro.ua.atom.extensions.dpToPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class MapFragmentInitMapClosure1x1x4(
    private val fragment: MapFragment,
    private val googleMap: GoogleMap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine first emits once both flows have a value. After that it emits on every change,
        // always pairing the latest value from each flow.
        combine(
            fragment.viewModel.selectedVehicleId,
            fragment.viewModel.navigationBarHeight
        ) { selectedVehicleId, navigationBarHeight ->
            val topPadding = fragment.requireContext().dpToPx(84F)
            val rightPadding = fragment.requireContext().dpToPx(28F)
            val leftPadding = fragment.requireContext().dpToPx(8F)
            // The navigation bar height is only added below Android O
            val bottomPadding =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 0 else navigationBarHeight) +
                        fragment.requireContext().dpToPx(190F)
            // Bottom padding has four cases. With a vehicle selected it is 190dp, plus the bar
            // height below O. With no selection it is 0 on O and above, or only the bar height
            // below O. For example, below O with a bar height of 48 and nothing selected, the
            // bottom padding is 48.
            googleMap.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                if (selectedVehicleId != null) bottomPadding else
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 0 else navigationBarHeight
            )
        }.collect()
    }
}
