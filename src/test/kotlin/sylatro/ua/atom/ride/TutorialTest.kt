package sylatro.ua.atom.ride

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    /**
     * Built with each test instance, so the user signs up and the app launches before the test
     * body runs.
     */
    private val start = AppStart().signedIn("501005007")

    @Test
    fun theMainTutorialHasTheRideAndTheParkingStepsInOrder() {
        start.tap(R.id.support).reach("contactSupportFragment").tap(R.id.howToRide).reach("tutorialFragment")
        val titles = listOf("Scan and unlock", "Kick off", "Pedal away", "Park properly", "End the ride")
        val pages = (1..5).map {
            // A predicate that is never true makes this a fixed one-second wait for the page to
            // settle.
            start.runUntil(1_000) { false }
            Triple(start.find<TabLayout>(R.id.tabLayout).selectedTabPosition, start.visibleTexts().filter { it in titles },
                start.find<TextView>(R.id.button).text.toString()).also { start.tap(R.id.nextButton) }
        }

        // The first three pages sit under tab 0 and the last two under tab 1.
        assertEquals(listOf(0, 0, 0, 1, 1), pages.map { it.first })
        assertEquals(titles.map { listOf(it) }, pages.map { it.second })
        assertEquals(listOf("Next", "Next", "Next", "Next", "Close"), pages.map { it.third })
        // Tapping next on the last page closes the tutorial back to contact support.
        assertEquals("contactSupportFragment", start.reach("contactSupportFragment").destination)
    }
}
