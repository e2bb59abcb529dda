package sylatro.ua.atom.ride

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.data.ridehistory.RideHistoryRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.features.ride.history.RideHistoryListViewModel_Factory
import sylatro.ua.atom.features.ride.history.item.RideHistoryViewModel_Factory

@RunWith(RobolectricTestRunner::class)
class RideHistoryPagingTest {
    private val rides = Rides()

    @Test
    fun pagesAreLoadedWhileTheServerHasMoreAndNotAfterTheLast() = runBlocking {
        rides.signUpWithBalance("501005005", 5000)
        repeat(11) {
            rides.ride(3)
            rides.end(3)
        }
        val graph = rides.graph
        val viewModel = RideHistoryListViewModel_Factory(
            { RideHistoryRepository(graph.context, RetrofitSingletonModule.provideRideHistoryApi(graph.retrofit)) },
            { graph.context }, { graph.userRepository }
        ).get()

        val pageSizes = mutableListOf<Int>()
        var page = 1
        do {
            val loaded = CompletableDeferred<Int>()
            viewModel.getHistory(this, page++, { loaded.complete(it.rideHistory.size) }, { loaded.complete(-1) })
            pageSizes += loaded.await()
        } while (!viewModel.isLast)

        assertEquals(listOf(10, 1), pageSizes)
    }

    @Test
    fun aHistoryItemHasItsPositionsAndItsInvoiceOpensAsAPdfThroughTheFileProvider() = runBlocking {
        rides.signUpWithBalance("501005006", 1000)
        val rideId = rides.ride(2).data.activeRideId
        rides.end(2)
        val graph = rides.graph
        val viewModel = RideHistoryViewModel_Factory(
            { SavedStateHandle(mapOf("historyId" to rideId)) },
            { RideHistoryRepository(graph.context, RetrofitSingletonModule.provideRideHistoryApi(graph.retrofit)) },
            { graph.context }, { graph.userRepository }
        ).get()

        val item = CompletableDeferred<RideHistory>()
        viewModel.getHistoryItem(this, { item.complete(it) }, {})
        assertEquals(Rides.LAT, item.await().endCoordinates!!.latitude, 1e-9)
        val invoice = CompletableDeferred<Uri>()
        viewModel.getHistoryItemInvoice(this, {}, { invoice.complete(it) })

        val uri = invoice.await()
        assertEquals("elo.app.provider", uri.authority)
        val pdf = File(graph.context.filesDir, "tmp/${uri.lastPathSegment}").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && "ride #$rideId" in pdf)
    }
}
