package sylatro.ua.atom.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private val graph = TestGraph()

    @Test
    fun requestsCarryTheSavedTokenAndTheCurrentLanguage() = runBlocking {
        val phone = graph.signUp("501000002")
        // A name built from the phone shows that the request carried the token saved at sign-up.
        assertEquals("User $phone", (graph.userRepository.getUser() as Result.Success).data.name)

        // The same failing call in two languages must return different messages, which shows the
        // language travels with each request.
        GlobalData.language = "UK"
        val error = (graph.userRepository.setPromoCode("NO-SUCH-CODE") as Result.Error).exception as ApiException
        GlobalData.language = "EN"
        val english = (graph.userRepository.setPromoCode("NO-SUCH-CODE") as Result.Error).exception as ApiException
        assertEquals(true, error.errorResponse.message != english.errorResponse.message)
    }
}
