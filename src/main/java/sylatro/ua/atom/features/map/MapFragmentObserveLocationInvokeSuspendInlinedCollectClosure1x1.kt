/*
 * Keeps the fragment's own-location marker and accuracy circle on the map in step with incoming
 * locations. The first non-null location creates both shapes, and later ones move them through
 * updatePosition with the view lifecycle scope. Each of the two AtomicReferences holds the last
 * Job that updatePosition returned, so the next update can cancel it before starting its own.
 */
package sylatro.ua.atom.features.map

import android.location.Location
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions
import java.util.concurrent.atomic.AtomicReference
import sylatro.ua.atom.R
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.toLatLng
import sylatro.ua.atom.extensions.updatePosition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class MapFragmentObserveLocationInvokeSuspendInlinedCollectClosure1x1(
  private val fragment: MapFragment,
  private val myLocationMarkerUpdateJob: AtomicReference<Job?>,
  private val myLocationAccuracyCircleUpdateJob: AtomicReference<Job?>
) : FlowCollector<Location?> {
  override suspend fun emit(value: Location?) {
    // A null location is ignored, and any existing marker and circle stay where they are.
    val location = value ?: return
    if (fragment.myLocationMarker == null) {
      fragment.myLocationMarker = fragment.map.addMarker(
        MarkerOptions()
          .position(location.toLatLng())
          .icon(fragment.createMyLocationBitmap())
          .anchor(0.5f, 0.5f)
          .zIndex(999f)
          .flat(true)
      )

      // The radius is the location's accuracy in metres. The fill is the user pin colour at alpha
      // 25 of 255, so the circle stays faint.
      fragment.myLocationAccuracyCircle = fragment.map.addCircle(
        CircleOptions()
          .center(location.toLatLng())
          .radius(location.accuracy.toDouble())
          .fillColor(
            ColorUtils.setAlphaComponent(
              fragment.requireContext().resolveAttribute(R.attr.map_user_pin_color), 25
            )
          )
          .strokeWidth(0f)
      )
    } else {
      // Cancelling the earlier job first keeps two updates from moving the marker at the same
      // time.
      myLocationMarkerUpdateJob.get()?.cancel()
      myLocationMarkerUpdateJob.set(
        fragment.myLocationMarker?.updatePosition(
          location, fragment.viewLifecycleOwner.lifecycleScope
        )
      )

      myLocationAccuracyCircleUpdateJob.get()?.cancel()
      myLocationAccuracyCircleUpdateJob.set(
        fragment.myLocationAccuracyCircle?.updatePosition(
          location, fragment.viewLifecycleOwner.lifecycleScope
        )
      )
    }
  }
}
