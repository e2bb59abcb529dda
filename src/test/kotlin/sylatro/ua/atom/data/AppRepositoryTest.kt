package sylatro.ua.atom.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private val graph = TestGraph()

    @Test
    fun localizationLandsInRoomAndGlobalDataThenOnlyChangesAreAsked() = runBlocking {
        // The language is set first because the English title is asserted right after the load.
        GlobalData.language = "EN"
        val first = graph.appRepository.loadLocalization() as Result.Success

        assertEquals("Registration", GlobalData.getString("registration.title"))
        val stored = graph.appDatabase.appPreferencesDao().getLocalizations().first()
        assertEquals(first.data.localization.size, stored.size)
        assertEquals(first.data.dateUpdated, graph.appPreferencesRepository.preferences.first().localizationLastUpdateTimestamp)

        // This second load follows the saved timestamp, so it must return no entries. GlobalData
        // still keeps the strings from the first load.
        val second = graph.appRepository.loadLocalization() as Result.Success
        assertTrue(second.data.localization.isEmpty())
        assertEquals("Registration", GlobalData.getString("registration.title"))
    }
}
