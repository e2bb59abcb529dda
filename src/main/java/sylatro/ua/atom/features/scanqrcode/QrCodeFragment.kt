/*
 * Shows a live camera preview whose image analysis reads QR codes, and returns each code to the
 * screen that opened it. A result arrives either from the analyzer or from the manual input screen
 * through this entry's saved state. Either way it is written into the previous back stack entry's
 * saved state, together with the isFromScanButtonClick argument, and then this fragment pops
 * itself. The preview surface and analysis use case are supplied through overrides. The torch
 * button is set up in onCameraInitialized, once a camera object exists. The background is shaped
 * around the scanner block after that block has been laid out.
 */
package sylatro.ua.atom.features.scanqrcode

import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.QrCodeFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setNavigationBarBackgroundTransparent
import sylatro.ua.atom.extensions.setNavigationBarIconsDark
import sylatro.ua.atom.extensions.setStatusBarBackgroundTransparent
import sylatro.ua.atom.extensions.setStatusBarIconsDark
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment() {

    override val viewModel: QrCodeViewModel by viewModels()
    private val binding: QrCodeFragmentBinding by viewBinding(QrCodeFragmentBinding::bind)
    override val contentLayoutId: Int = R.layout.qr_code_fragment
    override val destinationId: Int = R.id.qrCodeFragment

    companion object {
        /**
         * Keys under which the result is stored in the previous back stack entry's saved state.
         */
        const val KEY_IS_FROM_SCAN_BUTTON_CLICK = "KEY_IS_FROM_SCAN_BUTTON_CLICK"
        const val KEY_QR_CODE = "KEY_QR_CODE"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            initSystemBarsGuidelines()
            initToolbar(binding.toolbar)
            initKeyboard()
            initBackground()
            startCamera()
            observeQrCodeInBackStack()
    }

    private fun initSystemBarsGuidelines () {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    // Picks up a code typed in manually on the input screen and passes it back like a scanned one
    private fun observeQrCodeInBackStack () {
        // This destination's own entry; the manual input screen leaves its code in this entry's
        // savedStateHandle.
        val backStackEntry = findNavController().getBackStackEntry(R.id.qrCodeFragment)
        // Checked on ON_RESUME, which is when this screen becomes visible again after the input
        // screen closes.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME
                && backStackEntry.savedStateHandle.contains(QrCodeInputFragment.KEY_MANUAL_INPUT_QR_CODE)
            ) {
                val qrCode = backStackEntry.savedStateHandle
                    .get<String>(QrCodeInputFragment.KEY_MANUAL_INPUT_QR_CODE)

                // A missing or null value is passed on as an empty string, not dropped.
                setQrCodeInPreviousBackStackEntry(qrCode ?: "")

                // The key is cleared so that a later resume of this entry does not deliver the
                // same code a second time.
                backStackEntry.savedStateHandle.remove<String>(QrCodeInputFragment.KEY_MANUAL_INPUT_QR_CODE)
                popBackStackAndCloseKeyboard()
            }
        }
        // The observer is attached to the back stack entry, which can outlive this fragment's
        // view.
        backStackEntry.lifecycle.addObserver(observer)

        // It is detached when the view is destroyed, so a recreated view does not add a second
        // observer that also fires.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    private fun initKeyboard() {
        binding.keyboardIcon.setOnClickListener {
            viewModel.navigateToQrCodeInputFragment()
        }
    }

    private fun initBackground() {

        val block = binding.scannerBlock
        // If the block already has valid geometry it is used at once; otherwise drawing waits for
        // the next layout pass.
        if (ViewCompat.isLaidOut(block) && !block.isLayoutRequested) {
            binding.background.setCircle(
                RectF(
                    block.x,
                    block.y,
                    block.x + block.width,
                    block.y + block.width
                ), block.context.dpToPx(26f)
            )
        }else {
            block.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                   oldTop: Int,
                    oldRight: Int,
                   oldBottom: Int
                ) {
                    // The listener unregisters itself first, so the shape is set only once and not
                    // on every later relayout.
                    view.removeOnLayoutChangeListener(this)

                    binding.background.setCircle(
                        RectF(
                        block.x,
                        block.y,
                        block.x + block.width,
                        block.y + block.width
                    ),
                       view.context.dpToPx(26f))
                }
            })
        }
    }

    override fun onCameraInitialized() {
        initFlash()
    }

    private fun initFlash() {
        val flashIcon = binding.flashIcon
        // The icon is made visible and clickable only when the camera reports a flash unit.
        if (camera?.cameraInfo?.hasFlashUnit() == true) {
            flashIcon.visibility = View.VISIBLE
            flashIcon.setOnClickListener {
                // The flag and the torch are toggled together. The icon's drawable and background
                // color are then switched to match the new state.
                isFlashEnabled = !isFlashEnabled
                camera?.cameraControl?.enableTorch(isFlashEnabled)
                val drawableId: Int
                if (isFlashEnabled) {
                    flashIcon.setBackgroundColor(Color.parseColor("#343635"))
                    drawableId = R.drawable.flash_on
                } else {
                    flashIcon.setBackgroundColor(Color.parseColor("#00000000"))
                    drawableId = R.drawable.flash_off
                }
                flashIcon.setImageResource(drawableId)
            }
        }
    }

    override fun getSurfaceProvider(): Preview.SurfaceProvider {
        return binding.previewView.surfaceProvider
    }

    override fun getUseCase(executor: Executor): UseCase {
        // Analysis asks for a 200x200 target resolution; the camera picks a supported size close
        // to it.
        return ImageAnalysis.Builder()
            .setTargetResolution(Size(200, 200))
            .build()
            .apply {
                setAnalyzer(executor, QrCodeAnalyzer { qrCode ->
                    clearAnalyzer()
                    setQrCodeInPreviousBackStackEntry(qrCode)
                    popBackStackAndCloseKeyboard()
                })
            }
    }

    /**
     * If there is no previous entry, nothing is written.
     */
    internal fun setQrCodeInPreviousBackStackEntry(qrCode: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(KEY_IS_FROM_SCAN_BUTTON_CLICK, viewModel.args.isFromScanButtonClick)
            set(KEY_QR_CODE, qrCode)
        }
    }

    override fun setLocalization() {
        // The title text is looked up by key from GlobalData.
        binding.toolbar.title.text = GlobalData.getString("scan.qr.code.title")
    }

    override fun setSystemBarsColors() {
        // Both system bars are transparent with dark icons.
        setStatusBarBackgroundTransparent()
        setStatusBarIconsDark()
        setNavigationBarBackgroundTransparent()
        setNavigationBarIconsDark()
    }
}
