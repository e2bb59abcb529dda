package sylatro.ua.atom.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph

@RunWith(RobolectricTestRunner::class)
class AppPreferencesRepositoryTest {
    private val preferences = TestGraph().appPreferencesRepository

    @Test
    fun accessTokenIsSavedWithItsTimeAndRemovedWithIt() = runBlocking {
        // Read before saving, so the stored timestamp must be at least this value, however the
        // clock moves between the two calls.
        val before = System.currentTimeMillis()
        preferences.saveAccessToken("token-1")

        val saved = preferences.preferences.first()
        assertEquals("token-1", saved.accessToken)
        assertTrue(saved.accessTokenLastUpdateTimestamp >= before)

        // Removing the token must also reset its timestamp, to zero rather than to the saved time.
        preferences.removeAccessToken()
        val removed = preferences.preferences.first()
        assertEquals("", removed.accessToken)
        assertEquals(0L, removed.accessTokenLastUpdateTimestamp)
    }
}
