/*
 * Resets the language dialog after localization: the positive button shows the
 * profile.language.save text again and the loading animation hides. Both steps happen only if
 * alertView contains the positive TextView.
 */
package sylatro.ua.atom.features.profile

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData

internal class ProfileFragmentUpdateLocalizationClosure3(
    private val alertView: View,
    private val loadingIndicator: LottieAnimationView?
) : () -> Unit {
    override fun invoke() {
        alertView.findViewById<TextView?>(R.id.positive)?.apply {
            text = GlobalData.getString("profile.language.save")
            loadingIndicator?.visibility = View.GONE
        }
    }
}
