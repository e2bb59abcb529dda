package sylatro.ua.atom

import android.content.Context
import android.provider.Settings
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stub.backend.StubServer
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.local.AppDatabase
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.di.RetrofitSingletonModule
import sylatro.ua.atom.di.RoomSingletonModule
import sylatro.ua.atom.network.ConnectivityObserver
import sylatro.ua.atom.network.HttpClient

/** The stub backend, started once per test JVM at the address the build gave the app (BuildConfig.BACKEND_URL). */
object TestBackend {
    /**
     * Started on first use only. The port comes from the stub.port system property, or 8089 when
     * it is unset.
     */
    val server: StubServer by lazy { StubServer.start(System.getProperty("stub.port", "8089").toInt()) }
}

/** The app's singletons, joined as the di modules join them. */
class TestGraph(
    val context: Context = RuntimeEnvironment.getApplication(),
    val appPreferencesRepository: AppPreferencesRepository = AppPreferencesRepository(context)
) {
    val server = TestBackend.server

    /**
     * Kotlin runs initializers in declaration order, so ANDROID_ID is set before the client and
     * repositories below are built.
     */
    init {
        // a device has an ANDROID_ID; Robolectric's has none until one is set
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    val httpClient = HttpClient(ConnectivityObserver(context), appPreferencesRepository)
    val retrofit: Retrofit = RetrofitSingletonModule.provideRetrofit(
        RetrofitSingletonModule.provideOkHttpClient(httpClient),
        RetrofitSingletonModule.provideMoshi()
    )
    /**
     * In memory, so each TestGraph starts with an empty database that is gone once the graph is
     * dropped.
     */
    val appDatabase: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val userRepository = UserRepository(context, RetrofitSingletonModule.provideUserApi(retrofit), appPreferencesRepository)
    val appRepository = AppRepository(
        context,
        RetrofitSingletonModule.provideAppApi(retrofit),
        RoomSingletonModule.provideAppPreferencesDao(appDatabase),
        appPreferencesRepository
    )

    /** Signs a new user up through the app's own calls and leaves its token saved; returns the phone. */
    suspend fun signUp(phone: String, prefix: String = "380"): String {
        // These casts throw ClassCastException unless the call returns Result.Success, so the test
        // fails at that step.
        val sms = userRepository.requestSms(prefix, phone, false) as sylatro.ua.atom.data.Result.Success
        // The code is read back from the stub server, not from a real SMS.
        val verified = userRepository.verifySmsCode(server.smsCode(prefix, phone), sms.data.phoneToken)
            as sylatro.ua.atom.data.Result.Success
        sylatro.ua.atom.helper.GlobalData.phoneToken = verified.data.phoneToken
        userRepository.register("$phone@example.com", "User $phone", emptyList(), false)
        return phone
    }
}
