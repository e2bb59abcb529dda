package sylatro.ua.atom.start

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.ride.Rides

@RunWith(RobolectricTestRunner::class)
class OpenAppTest {
    private val start = AppStart()

    @Test
    fun theSideMenuShowsTheUsersTotalRidesFromOpenApp() {
        // Shares start.graph, so the signed-up token sits in the preferences the launch reads.
        val rides = Rides(start.graph)
        runBlocking {
            rides.signUpWithBalance("501400001", 2000)
            // Two rides on vehicle 3, each started and ended before launch, hence the expected
            // count of 2.
            repeat(2) { rides.ride(3); rides.end(3) }
        }
        start.launch().runUntilSettled()
        assertEquals("${GlobalData.getString("rides.total")}: 2", start.find<TextView>(R.id.totalRide).text.toString())
    }

    @Test
    fun aLinkWithAVehicleNrLandsOnTheMapWithThatVehiclesCard() {
        runBlocking { start.graph.signUp("501400002") }
        // The link's vehicle_nr 2002 should open that vehicle's card, titled "Bike 2002".
        start.launch(Intent(Intent.ACTION_VIEW, Uri.parse("elo://open?vehicle_nr=2002"))).runUntilSettled()
        assertEquals("navigationDrawerFragment", start.destination)
        // The visible texts are the failure message, so a miss shows what was on screen.
        assertTrue(start.visibleTexts().toString(), "Bike 2002" in start.visibleTexts())
    }
}
