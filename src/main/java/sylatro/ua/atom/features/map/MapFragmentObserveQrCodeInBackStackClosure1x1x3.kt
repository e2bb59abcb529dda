/*
 * Resets the QR code controls to a static look: both lottie views are hidden, the bottom text is
 * shown and the plain QR icon is set.
 */
package sylatro.ua.atom.features.map

import android.view.View
import sylatro.ua.atom.R

internal class MapFragmentObserveQrCodeInBackStackClosure1x1x3(private val fragment: MapFragment) : () -> Unit {
  override fun invoke() {
    with(fragment.binding) {
      lottieQrCode.visibility = View.GONE
      lottieBottomQrCode.visibility = View.GONE
      bottomQrCodeText.visibility = View.VISIBLE
      qrCodeIcon.apply {
        setImageResource(R.drawable.ic_qr_code_icon)
        // Resource id 0 clears whatever background the icon had.
        setBackgroundResource(0)
      }
    }
  }
}
