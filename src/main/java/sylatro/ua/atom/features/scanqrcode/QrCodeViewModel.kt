package sylatro.ua.atom.features.scanqrcode

import javax.inject.Inject
import sylatro.ua.atom.features.camera.CameraViewModel

/**
 * Camera view model for the scan screen, which reads its navigation arguments from the inherited
 * saved state and opens the manual input dialog.
 */
class QrCodeViewModel @Inject constructor() : CameraViewModel() {
    /**
     * Lazy, so the bundle is only read on first access.
     */
    val args: QrCodeFragmentArgs by lazy { QrCodeFragmentArgs.fromBundle(savedStateHandle.toBundle()) }

    fun navigateToQrCodeInputFragment() {
        navigate(QrCodeFragmentDirections.actionQrCodeFragmentToQrCodeInputFragment())
    }
}
