/*
 * Supplies pages to a ViewPager2. Tutorials are appended one at a time, and each position becomes
 * a TutorialPageFragment only when the pager asks for it.
 */
package sylatro.ua.atom.features.ride.tutorial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Locale
import sylatro.ua.atom.data.tutorial.Tutorial
import sylatro.ua.atom.features.ride.tutorial.page.TutorialPageFragment

class TutorialStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val tutorials = ArrayList<Tutorial>()

    override fun getItemCount(): Int {
        return tutorials.size
    }

    override fun createFragment(position: Int): Fragment {
        val tutorial = tutorials[position]
        // A null url, title or subtitle becomes an empty string. Both "video" and "Video" set the
        // video flag, but a null type does not.
        return TutorialPageFragment.newInstance(
            tutorial.url ?: "",
            tutorial.title ?: "",
            tutorial.subtitle ?: "",
            tutorial.type?.uppercase(Locale.getDefault()) == "VIDEO"
        )
    }

    fun addTutorial(tutorial: Tutorial) {
        tutorials.add(tutorial)
        // Notifying only the new last index adds one page without rebinding the others.
        notifyItemInserted(tutorials.lastIndex)
    }
}
