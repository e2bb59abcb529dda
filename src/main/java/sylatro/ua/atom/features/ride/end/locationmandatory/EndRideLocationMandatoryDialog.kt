package sylatro.ua.atom.features.ride.end.locationmandatory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sylatro.ua.atom.databinding.EndRideLocationMandatoryDialogBinding

class EndRideLocationMandatoryDialog : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EndRideLocationMandatoryDialogBinding.inflate(inflater, container, false).root
}
