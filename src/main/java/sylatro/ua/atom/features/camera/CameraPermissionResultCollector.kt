/*
 * Handles camera permission results that arrive as nullable booleans. A null value is ignored. A
 * decision marks the fragment active, then starts the camera. If permission was refused, it first
 * updates the stored never-ask-again flag, based on whether a rationale can still be shown. Last,
 * it clears the result flow.
 */
package sylatro.ua.atom.features.camera

import sylatro.ua.atom.extensions.shouldShowRequestPermissionRationaleForCamera

import kotlinx.coroutines.flow.FlowCollector

class CameraPermissionResultCollector(private val fragment: CameraFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null) {
            fragment.viewModel.setFragmentState(CameraViewModel.FragmentState.ACTIVE)

            if (value) {
                fragment.startCamera()
            } else {
                if (fragment.requireActivity().shouldShowRequestPermissionRationaleForCamera()) {
                    fragment.viewModel.resetNeverAskAgainCameraPermission()
                } else {
                    fragment.viewModel.neverAskAgainCameraPermission()
                }

                fragment.startCamera()
            }

            // Putting the value back to null means the collector skips it when it is delivered
            // again, so each result is handled once.
            fragment.viewModel.onCameraPermissionResult.value = null
        }
    }
}
