package sylatro.ua.atom.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.user.UserApi
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val graph = TestGraph()

    @Test
    fun badRequestBecomesApiExceptionAndClearsPhoneTokenWhenAsked() = runBlocking {
        // The phone token is set beforehand, so the null asserted below shows that the bad-request
        // path cleared it.
        GlobalData.phoneToken = "stale"
        val result = graph.userRepository.verifySmsCode("000000", "unknown-token")

        val error = (result as Result.Error).exception as ApiException
        assertEquals("The confirmation has expired. Request a new code.", error.errorResponse.message)
        assertNull(GlobalData.phoneToken)
    }

    @Test
    fun unauthorizedBecomesUnauthorizedException() = runBlocking {
        // Nobody has signed up in this graph, so getUser must fail as unauthorized.
        val result = graph.userRepository.getUser()

        assertTrue((result as Result.Error).exception is UnauthorizedException)
    }

    @Test
    fun unresolvableHostBecomesNetworkDisconnectedException() = runBlocking {
        // The reserved .invalid domain never resolves, so the call fails at host lookup. The
        // graph's OkHttp client keeps its usual interceptors.
        val offline = Retrofit.Builder().baseUrl("http://backend.invalid/").client(graph.httpClient.okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create()).build()
        val repository = UserRepository(graph.context, offline.create(UserApi::class.java), graph.appPreferencesRepository)

        assertTrue((repository.getUser() as Result.Error).exception is NetworkDisconnectedException)
    }
}
