/*
 * Singleton that owns the user's in-memory state and wraps the user endpoints. Network calls go
 * through getResource. getUser, deleteCard and the local setters update a StateFlow that observers
 * collect, while loginUser, register and refreshToken persist the returned token through
 * AppPreferencesRepository. loginUser and register send whatever GlobalData.phoneToken holds at
 * call time, and register sends an empty field when it is null. logout clears the stored
 * credentials, the phone token and the Intercom session, but leaves the cached user value as it
 * was.
 */
package sylatro.ua.atom.data.user

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import sylatro.ua.atom.data.Repository
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.messenger.Intercom
import sylatro.ua.atom.extensions.getDeviceId as getAndroidDeviceId
import sylatro.ua.atom.helper.GlobalData

@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userApi: UserApi,
    private val appPreferencesRepository: AppPreferencesRepository
) : Repository() {

    /**
     * Starts with a placeholder user made of blank strings, zeros and false flags, so collectors
     * always have a value even before getUser succeeds. Consumers that need real data must tell
     * this placeholder apart.
     */
    private val _userFlow = MutableStateFlow(
        User("", 0, false, false, "", "", "", "", "", "", "", 0f)
    )
    val userFlow: StateFlow<User> = _userFlow.asStateFlow()

    /**
     * Snapshot of the current cached value, which the copy-based setters below read. It never
     * refreshes from the server.
     */
    val user: User
        get() = _userFlow.value

    /**
     * Only a Success replaces the cached user. On an error the previous value stays and the error
     * Result is returned.
     */
    suspend fun getUser(): Result<User> {
        val result = getResource { userApi.getUser() }
        if (result is Result.Success) {
            _userFlow.value = result.data
        }
        return result
    }

    /**
     * auth picks the request purpose: true sends "login" and false sends "register". The language
     * comes from GlobalData, and the device id and OS version come from the device.
     */
    suspend fun requestSms(phoneCountryCode: String, phoneNumber: String, auth: Boolean): Result<RequestSmsResponse> =
        getResource {
            userApi.requestSms(
                phoneCountryCode,
                phoneNumber,
                GlobalData.language,
                if (auth) "login" else "register",
                context.getAndroidDeviceId(),
                "ANDROID",
                Build.VERSION.RELEASE
            )
        }

    suspend fun verifySmsCode(smsCode: String, phoneToken: String?): Result<VerifySmsCodeResponse> =
        getResource {
            userApi.verifySmsCode(smsCode, phoneToken, GlobalData.language, context.getAndroidDeviceId())
        }

    /**
     * On success the token is saved before the Result reaches the caller, so calls made right
     * after this one already find the stored access token.
     */
    suspend fun loginUser(): Result<LoginResponse> {
        val result = getResource {
            userApi.loginUser(
                GlobalData.phoneToken,
                "3.13",
                context.getAndroidDeviceId(),
                "ANDROID",
                Build.VERSION.RELEASE,
                GlobalData.language
            )
        }
        if (result is Result.Success) {
            appPreferencesRepository.saveAccessToken(result.data.token)
        }
        return result
    }

    suspend fun register(
        email: String,
        name: String,
        documentImages: List<File>,
        agreeToMarketing: Boolean
    ): Result<RegisterResponse> {
        val result = getResource {
            // A multipart form is built so the document images are uploaded in the same request as
            // the text fields.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("phone_token", GlobalData.phoneToken.orEmpty())
                .addFormDataPart("email", email)
                .addFormDataPart("name", name)
                .addFormDataPart("agree_marketing", agreeToMarketing.toString())
                .addFormDataPart("language", GlobalData.language)
                .addFormDataPart("app_version", "3.13")
                .addFormDataPart("device_id", context.getAndroidDeviceId())
                .addFormDataPart("device_os", "ANDROID")
                .addFormDataPart("device_os_version", Build.VERSION.RELEASE)
            // Each file becomes one "documents[]" part named after the file and labelled
            // image/jpeg whatever its real format. An empty list sends no document parts.
            documentImages.forEach {
                body.addFormDataPart("documents[]", it.name, it.asRequestBody("image/jpeg".toMediaType()))
            }
            userApi.register(body.build())
        }
        if (result is Result.Success) {
            appPreferencesRepository.saveAccessToken(result.data.token)
        }
        return result
    }

    /**
     * Follows the same rule as loginUser: the stored token is replaced only when the call
     * succeeds.
     */
    suspend fun refreshToken(): Result<RefreshTokenResponse> {
        val result = getResource { userApi.refreshToken() }
        if (result is Result.Success) {
            appPreferencesRepository.saveAccessToken(result.data.token)
        }
        return result
    }

    /**
     * A null email or name is passed through as null. The other update methods each pass a single
     * named argument to the same endpoint, leaving the rest at UserApi's defaults.
     */
    suspend fun updateUser(email: String?, name: String?): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(email = email, name = name) }

    suspend fun updateUserLanguageCode(languageCode: String): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(language = languageCode) }

    suspend fun updateUserAgreeToMarketing(agreeToMarketing: Boolean): Result<UpdateUserResponse> =
        getResource { userApi.updateUser(agreeMarketing = agreeToMarketing) }

    suspend fun setIsAutoTopUpEnabled(isAutoTopUpEnabled: Boolean): Result<UpdateUserResponse> =
        getResource { userApi.setIsAutoTopUpEnabled(isAutoTopUpEnabled) }

    /**
     * The saved-card flag is cleared locally only after the server confirms, so the cached user
     * stays in step without a refetch.
     */
    suspend fun deleteCard(): Result<DeleteCardResponse> {
        val result = getResource { userApi.deleteCard() }
        if (result is Result.Success) {
            _userFlow.value = user.copy(isCreditCardSaved = false)
        }
        return result
    }

    suspend fun setPromoCode(promoCode: String): Result<PromoCodeResponse> =
        getResource { userApi.setPromoCode(promoCode) }

    suspend fun getSumsubData(): Result<Sumsub> = getResource { userApi.getSumsubData() }

    suspend fun getGarsavexData(): Result<Garsavex> = getResource { userApi.getGarsavexData() }

    /**
     * Local-only setters: each builds a copy of the cached user, emits it, and never contacts the
     * server.
     */
    fun setCreditCardAsSaved() {
        _userFlow.value = user.copy(isCreditCardSaved = true)
    }

    fun setShouldShowAddBalanceBar(showAddBalanceBar: Boolean) {
        _userFlow.value = user.copy(showAddBalanceBar = showAddBalanceBar)
    }

    /**
     * Stamps the cached user with the current wall-clock time in milliseconds, so readers can tell
     * how old the fleet list is.
     */
    fun setFleets(fleets: List<Fleet>) {
        _userFlow.value = user.copy(fleets = fleets, fleetsUpdatedTimestamp = System.currentTimeMillis())
    }

    /**
     * Suspends until the preferences flow emits its first value, then returns the stored fleet id
     * from it.
     */
    suspend fun getUserFleetId(): Int = appPreferencesRepository.preferences.first().userFleetId

    /**
     * Removes the stored token and fleet id first, then the phone token and the Intercom session.
     * The user cached in userFlow is not reset here.
     */
    suspend fun logout() {
        appPreferencesRepository.removeAccessToken()
        appPreferencesRepository.removeUserFleetId()
        GlobalData.phoneToken = null
        Intercom.logout()
    }
}
