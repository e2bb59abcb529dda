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
import sylatro.ua.atom.network.exception.ApiException

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val graph = TestGraph()

    @Test
    fun codeFromTheServerLogsInAndSavesTheToken() = runBlocking {
        val phone = graph.signUp("501000001")
        // Logout empties the saved token, so the token asserted at the end can only come from this
        // login.
        graph.userRepository.logout()
        assertEquals("", graph.appPreferencesRepository.preferences.first().accessToken)

        val sms = graph.userRepository.requestSms("380", phone, true) as Result.Success
        // This code always differs from the server's, so the attempt must be rejected.
        val wrong = graph.userRepository.verifySmsCode("999999".takeIf { it != graph.server.smsCode("380", phone) } ?: "888888", sms.data.phoneToken)
        assertTrue((wrong as Result.Error).exception is ApiException)

        val verified = graph.userRepository.verifySmsCode(graph.server.smsCode("380", phone), sms.data.phoneToken) as Result.Success
        // loginUser takes no token argument, so the verified phone token is handed over through
        // GlobalData first.
        GlobalData.phoneToken = verified.data.phoneToken
        val login = graph.userRepository.loginUser() as Result.Success

        assertEquals(login.data.token, graph.appPreferencesRepository.preferences.first().accessToken)
        // Only the trailing digits are compared, because the stored phone may carry a prefix.
        assertEquals(phone, (graph.userRepository.getUser() as Result.Success).data.phone.takeLast(phone.length))
    }
}
