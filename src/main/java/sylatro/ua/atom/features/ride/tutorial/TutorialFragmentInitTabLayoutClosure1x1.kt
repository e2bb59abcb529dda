/*
 * Moves the tutorial view pager when a tab is selected: tab 0 shows the first page, and any other
 * tab jumps to the page at the fragment's rideTutorialCount.
 */
package sylatro.ua.atom.features.ride.tutorial

import com.google.android.material.tabs.TabLayout
import sylatro.ua.atom.databinding.TutorialFragmentBinding

class TutorialFragmentInitTabLayoutClosure1x1 internal constructor(
    private val binding: TutorialFragmentBinding,
    private val fragment: TutorialFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> binding.viewPager.currentItem = 0
            else -> if (binding.viewPager.currentItem == fragment.rideTutorialCount) {
                fragment.setDotIndicators(0, fragment.viewModel.tutorials?.endTutorials)
            } else binding.viewPager.currentItem = fragment.rideTutorialCount
        }
    }
}
