package sylatro.ua.atom.start

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A new AppStart per test; NewProcess gives each app fresh process statics.
     */
    private val start = AppStart()

    @Test
    fun newInstallReachesRegistrationWithTheBackendsTexts() {
        start.launch().runUntilSettled()
        assertEquals("registerFragment", start.destination)
        // The button text comes from the localization the backend served; getValue throws when the
        // key is absent.
        assertTrue(start.visibleTexts().toString(), GlobalData.localization.getValue("continue.button.text") in start.visibleTexts())
    }

    @Test
    fun storedValidTokenReachesTheMap() {
        runBlocking { start.graph.signUp("506000001") }
        start.launch().runUntilSettled()
        assertEquals("navigationDrawerFragment", start.destination)
    }

    @Test
    fun tokenTheBackendRefusesSendsTheAppBackToRegistration() {
        // Stored straight into preferences without signing up, so the backend does not know the
        // token.
        runBlocking { start.appPreferencesRepository.saveAccessToken("unknown-token") }
        start.launch().runUntilSettled()
        assertEquals("registerFragment", start.destination)
    }
}
