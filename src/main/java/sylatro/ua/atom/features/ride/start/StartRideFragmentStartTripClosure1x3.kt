/*
 * Returns the unlock button to its ready state: restores its label from GlobalData under
 * "unlock.button", hides the lottie animation and re-enables unlock.
 */
package sylatro.ua.atom.features.ride.start

import android.view.View
import sylatro.ua.atom.databinding.StartRideFragmentBinding
import sylatro.ua.atom.helper.GlobalData

internal class StartRideFragmentStartTripClosure1x3(private val binding: StartRideFragmentBinding) : () -> Unit {
    override fun invoke() {
        binding.createAccountTextView.text = GlobalData.getString("unlock.button")
        binding.lottie.visibility = View.GONE
        binding.unlock.isEnabled = true
    }
}
