/*
 * Bottom sheet whose layout holds a LocationMandatoryFragment in
 * locationMandatoryFragmentContainer. Once the sheet is resumed, it looks that child up with a
 * hard cast, gives it an onHide callback that dismisses the sheet, calls its show() and makes its
 * view visible.
 */
package sylatro.ua.atom.features.ride.end.locationmandatory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.EndRideLocationMandatoryDialogBinding
import sylatro.ua.atom.features.locationmandatory.LocationMandatoryFragment

class EndRideLocationMandatoryDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EndRideLocationMandatoryDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // once the fragment runs: the sheet shows its location message until the location is there, then closes
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            (childFragmentManager.findFragmentById(R.id.locationMandatoryFragmentContainer) as LocationMandatoryFragment).run {
                // Set before show() is called, so the callback is in place from the start; it
                // dismisses this sheet and returns true.
                onHide = { dismiss(); true }
                show()
                // requireView() throws if the child has no view; launchWhenResumed holds this
                // block back until the view lifecycle is resumed.
                requireView().visibility = View.VISIBLE
            }
        }
    }
}
