/*
 * Lifts both button rows by each emitted bottom offset, setting the bottom margin of
 * previewButtons and cameraButtons to 44 dp in pixels plus that offset.
 */
package sylatro.ua.atom.features.scandriverlicense

import android.view.ViewGroup

import sylatro.ua.atom.databinding.ScanDriverLicenseFragmentBinding
import sylatro.ua.atom.extensions.dpToPx

import kotlinx.coroutines.flow.FlowCollector

class ScanDriverLicenseFragmentOnActivityCreatedInvokeSuspendInlinedCollectClosure1x10x1(
    private val binding: ScanDriverLicenseFragmentBinding,
    private val fragment: ScanDriverLicenseFragment,
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // Truncates toward zero, so 12.7 adds 12 pixels.
        val marginBottom = value.toInt()

        val previewButtonsParams = (binding.previewButtons.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = fragment.requireContext().dpToPx(44f) + marginBottom
        }

        // Reassigning layoutParams requests a relayout so the new margin takes effect.
        binding.previewButtons.layoutParams = previewButtonsParams

        val cameraButtonsParams = (binding.cameraButtons.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = fragment.requireContext().dpToPx(44f) + marginBottom
        }

        binding.cameraButtons.layoutParams = cameraButtonsParams
    }
}
