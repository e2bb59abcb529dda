/*
 * Provides one shared OkHttpClient. Its interceptor first checks connectivity, then rewrites each
 * outgoing request to add a language header and, when a token is saved, an authorization header.
 */
package sylatro.ua.atom.network

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import sylatro.ua.atom.data.HttpConstant
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.network.exception.NetworkDisconnectedException

@Singleton
class HttpClient @Inject constructor(
    private val connectivityObserver: ConnectivityObserver,
    private val appPreferencesRepository: AppPreferencesRepository
) {

    // Every request carries the saved access token and the current language
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(Interceptor { chain ->
            if (!connectivityObserver.isConnected) throw NetworkDisconnectedException()
            // Offline requests have already failed above with NetworkDisconnectedException, an
            // IOException. runBlocking blocks the calling OkHttp thread until the preferences flow
            // emits its first value.
            val accessToken = runBlocking { appPreferencesRepository.preferences.first().accessToken }
            val request = chain.request().newBuilder()
                .header(HttpConstant.HEADER_LANGUAGE, GlobalData.language)
                .apply {
                    // An empty token sends no Authorization header; for example, token abc becomes
                    // Bearer abc.
                    if (accessToken.isNotEmpty()) header(HttpConstant.HEADER_AUTHORIZATION, "Bearer $accessToken")
                }
                .build()
            chain.proceed(request)
        })
        .build()
}
