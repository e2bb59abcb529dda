package sylatro.ua.atom.wallet

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.features.profile.ProfileViewModel

@RunWith(RobolectricTestRunner::class)
class ProfileUpdateTest {
    private val graph = TestGraph()

    @Test
    fun nameAndEmailReadBackFromTheServer() = runBlocking {
        graph.signUp("502000003")
        val viewModel = ProfileViewModel(graph.appRepository, graph.appPreferencesRepository).joined(graph)

        coroutineScope { viewModel.updateUser(this, "new@example.com", "New Name", onSuccess = {}) }

        val user = (graph.userRepository.getUser() as Result.Success).data
        assertEquals("New Name" to "new@example.com", user.name to user.email)
    }
}
