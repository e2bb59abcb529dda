/*
 * Restores the profile form after a successful update: it resets the save label, hides the save
 * animation and clears focus from name and email. It shows the success dialog only when message is
 * non-null.
 */
package sylatro.ua.atom.features.profile

import android.view.View

import sylatro.ua.atom.data.user.UpdateUserResponse
import sylatro.ua.atom.helper.GlobalData

internal class ProfileFragmentInitSaveClosure1x1x2(
    private val fragment: ProfileFragment
) : (UpdateUserResponse) -> Unit {
    override fun invoke(updateProfileResponse: UpdateUserResponse) {
        val binding = fragment.binding
        binding.save.text = GlobalData.getString("profile.save")
        binding.lottieSave.visibility = View.GONE
        binding.name.clearFocus()
        binding.email.clearFocus()
        updateProfileResponse.message?.let {
            fragment.viewModel.showUpdateProfileSuccessDialog(it)
        }
    }
}
