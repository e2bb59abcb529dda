/*
 * Shows the QR code button only while rides are fewer than maxRides and the scan-button-bottom
 * setting is off; otherwise the button is gone.
 */
package sylatro.ua.atom.features.map

import android.view.View
import sylatro.ua.atom.helper.GlobalData

internal class MapFragmentObserveMaxRidesClosure1x1(
  private val fragment: MapFragment
) : suspend (Int, List<Int>) -> Unit {
  override suspend fun invoke(maxRides: Int, rides: List<Int>) {
    fragment.binding.qrCode.visibility =
      if (rides.size < maxRides && !GlobalData.settings.scanButtonBottom) View.VISIBLE else View.GONE
  }
}
