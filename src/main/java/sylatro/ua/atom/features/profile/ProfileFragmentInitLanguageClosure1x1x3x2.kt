/*
 * Runs once the language list has loaded. It hides the progress animation, stores the list on the
 * fragment and fills the dialog ListView with a LanguageAdapter. After the user taps any language,
 * the dialog's positive button takes the profile.language.save text from GlobalData.
 */
package sylatro.ua.atom.features.profile

import android.view.View
import android.widget.ListView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView

import sylatro.ua.atom.R
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.helper.GlobalData

internal class ProfileFragmentInitLanguageClosure1x1x3x2(
    private val progress: LottieAnimationView?,
    private val fragment: ProfileFragment,
    private val listView: ListView,
    private val alertView: View
) : (List<Language>) -> Unit {
    override fun invoke(languages: List<Language>) {
        progress?.visibility = View.GONE
        fragment.languageList = languages
        listView.adapter = LanguageAdapter(listView.context, languages).apply {
            changeListener = object : LanguageAdapter.ChangeLanguageListener {
                override fun onChanged() {
                    alertView.findViewById<TextView>(R.id.positive).text = GlobalData.getString("profile.language.save")
                }
            }
        }
    }
}
