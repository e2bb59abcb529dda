package sylatro.ua.atom.wallet

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap
import sylatro.ua.atom.start.type

@RunWith(RobolectricTestRunner::class)
class ProfileUpdateTest {
    /**
     * Signed in per test instance, before each test runs.
     */
    private val start = AppStart().signedIn("502000003")

    @Test
    fun nameAndEmailReadBackFromTheServer() {
        start.tap(R.id.profile).reach("profileFragment").type(R.id.name, "New Name").type(R.id.email, "new@example.com").tap(R.id.save)
        // shows waits up to 20 seconds and answers false rather than throwing.
        assertTrue(start.shows("Profile updated."))

        // Read back through the repository, not the screen, so the values checked are what the
        // server holds.
        val user = (runBlocking { start.graph.userRepository.getUser() } as Result.Success).data
        assertEquals("New Name" to "new@example.com", user.name to user.email)
    }
}
