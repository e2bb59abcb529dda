package sylatro.ua.atom.ride

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class RideHistoryPagingTest {
    private val start = AppStart()
    private val rides = Rides(start.graph)

    private fun history() = start.launch().runUntilSettled().tap(R.id.rideHistory).reach("rideHistoryListFragment")
        .find<RecyclerView>(R.id.rideHistoryList)

    @Test
    fun theNextPageIsLoadedWhenTheListIsScrolledToItsEnd() {
        runBlocking {
            rides.signUpWithBalance("501005005", 5000)
            // Eleven rides are one more than the first page of 10.
            repeat(11) { rides.ride(3); rides.end(3) }
        }
        val list = history()
        start.runUntil { list.adapter!!.itemCount == 10 }
        // Scrolling to the last loaded item must load the next page.
        list.scrollToPosition(9)

        assertEquals(11, start.runUntil { list.adapter!!.itemCount == 11 }.let { list.adapter!!.itemCount })
    }

    @Test
    fun aHistoryItemsInvoiceOpensAsAPdfThroughTheFileProvider() {
        // The ride id is kept to find it in the invoice text.
        val rideId = runBlocking { rides.signUpWithBalance("501005006", 1000); rides.ride(2).data.activeRideId.also { rides.end(2) } }
        val list = history()
        start.runUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        start.reach("rideHistoryFragment").runUntil(2_000) { false }.tap(R.id.downloadButton)

        var uri: Uri? = null
        // The view intent may appear on any pass, so uri keeps the first non-null data and a later
        // empty read cannot lose it.
        start.runUntil { (shadowOf(start.activity).nextStartedActivity?.data ?: uri).also { uri = it } != null }
        assertEquals("elo.app.provider", uri!!.authority)
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads without decoding errors.
        val pdf = File(start.activity.filesDir, "tmp/${uri!!.lastPathSegment}").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && "ride #$rideId" in pdf)
    }
}
