/*
 * Drives the registration screen by first building a country list from Constant.COUNTRIES and
 * choosing a starting country from the device's network country ISO. createAccount checks document
 * verification, then either requests an SMS code, when GlobalData.phoneToken is null, or registers
 * straight away. The SMS and register requests go through sendRequest in the caller's coroutine
 * scope, with closure objects that receive the view model and the call's arguments. The navigate
 * methods open the other screens, passing on the chosen country, the phone number or the link.
 */
package sylatro.ua.atom.features.register

import java.io.File
import java.util.Locale
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Constant
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.extensions.getTelephonyManager
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("ConstantConditionIf")
class RegisterViewModel @Inject constructor(val analytics: Analytics) : BaseViewModel() {

    /**
     * Assigned only by checkDefaultCountry; createAccount and navigateToLoginFragment read it, and
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var country: Country
    /**
     * Passed to the login screen; createAccount takes its own phoneNumber parameter and does not
     * write this field.
     */
    var phoneNumber: String = ""
    /**
     * While document verification is enabled, an empty list makes createAccount show the upload
     * dialog and stop.
     */
    var documentImages: List<File> = listOf()

    /**
     * loadCountries appends without clearing, so each run adds its entries again.
     */
    var countries: ArrayList<Country> = ArrayList<Country>()
    /**
     * The order matters: checkDefaultCountry searches countries, so the list must be filled first.
     */
    override val doOnInit: () -> Unit = {
        loadCountries()
        checkDefaultCountry()
    }

    private fun loadCountries() {
        val countryCodes = Constant.COUNTRIES
        // Each entry gives an ISO region code and a phone code; a region-only Locale yields the
        // country name in the default locale, so "DE" becomes "Germany" under an English locale.
        for ((code, codePhone) in countryCodes) {
            try {
                val locale = Locale("", code)
                countries.add(Country(code, codePhone, locale.displayCountry))
            } catch (e: Exception) {
                Timber.e(e)
                recordLog("Exception: ${e.localizedMessage} ${e.message}")
            }
        }
    }

    private fun checkDefaultCountry() {
        // An empty or unknown ISO finds no match and falls back to the United States default.
        val countryIso: String = context.getTelephonyManager().networkCountryIso
        country = getCountryByCode(countryIso) ?: getDefaultCountry()
    }

    private fun getCountryByCode(countryIso: String): Country? {
        countries.forEach {
            // The match ignores case, so a lowercase "us" finds the "US" entry.
            if (it.codeIso.equals(countryIso, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    /**
     * Built fresh here, not taken from countries, so it exists even if the list is empty.
     */
    private fun getDefaultCountry(): Country = Country("US", "1", "United States")


    fun createAccount(
        coroutineScope: CoroutineScope,
        email: String,
        name: String,
        phoneNumber: String,
        agreeToMarketing: Boolean,
        showProgressIndicator: () -> Unit,
        onError: () -> Unit
    ) {
        if (GlobalData.settings.isDocumentVerificationEnabled) {
            if (documentImages.isEmpty()) {
                showUploadDocumentsDialog()
                return
            }
        }
        showProgressIndicator.invoke()

        // A null token sends the SMS request first, with "+" prefixed to the phone code, e.g. "1"
        // becomes "+1"; otherwise registration goes ahead directly.
        if (GlobalData.phoneToken == null) {
            requestSms(
                coroutineScope,
                "+${country.phoneCode}",
                phoneNumber,
                onError
            )
        } else {
            register(coroutineScope, email, name, agreeToMarketing, onError)
        }
    }

    private fun showUploadDocumentsDialog() {
        val title = GlobalData.getString("document.alert.title")
        val desc = GlobalData.getString("document.alert.description")
        val btnConfirm = GlobalData.getString("upload.document.button")
        val btnCancel = GlobalData.getString("close.button")

        // The close label sits on the positive button with no callback; the upload label sits on
        // the negative button, which opens the licence scan screen.
        val dialogData = DialogData(
            context = context,
            image = R.drawable.account_on_varification,
            title = title,
            message = desc,
            positiveButtonTitle = btnCancel,
            negativeButtonTitle = btnConfirm,
            negativeButtonCallback = { _, _ ->
                navigateToScanDriverLicenseFragment()
            }
        )
        showDialog(dialogData)
    }

    fun navigateToChooseCountryFragment() =
        navigate(RegisterFragmentDirections.actionRegisterFragmentToChooseCountryFragment())

    fun navigateToScanDriverLicenseFragment() =
        navigate(RegisterFragmentDirections.actionRegisterFragmentToScanDriverLicenseFragment())

    @Suppress("ReplaceGetOrSet")
    internal fun register(
        coroutineScope: CoroutineScope,
        email: String,
        name: String,
        agreeToMarketing: Boolean,
        onError: () -> Unit
    ) {
        // The request runs in the caller's scope, so it is cancelled together with that scope; the
        // retry closure gets the same arguments again.
        coroutineScope.launch {
            sendRequest(
                request = RegisterViewModelRegisterClosure1x1(this@RegisterViewModel, email, name, agreeToMarketing),
                onSuccess = RegisterViewModelRegisterClosure1x2(this@RegisterViewModel, coroutineScope, onError),
                onError = RegisterViewModelRegisterClosure1x3(onError),
                onRetry = RegisterViewModelRegisterClosure1x4(
                    this@RegisterViewModel, coroutineScope, email, name, agreeToMarketing, onError
                ),
                onGeneralError = RegisterViewModelRegisterClosure1x5()
            )
        }
    }


    internal fun getUser(
        coroutineScope: CoroutineScope,
        onError: () -> Unit
    ) {
        // Success opens the main navigation drawer, and a retry calls getUser again with the same
        // scope and onError.
        coroutineScope.launch {
            sendRequest(
                request = { userRepository.getUser() },
                onSuccess = { navigateToMapFragment() },
                onRetry = { getUser(coroutineScope, onError) },
                onGeneralError = RegisterViewModelGetUserClosure1x4(onError)
            )
        }
    }

    @Suppress("ReplaceGetOrSet")
    internal fun requestSms(
        coroutineScope: CoroutineScope,
        phoneCountryCode: String,
        phoneNumber: String,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = RegisterViewModelRequestSmsClosure1x1(this@RegisterViewModel, phoneCountryCode, phoneNumber),
                onSuccess = RegisterViewModelRequestSmsClosure1x2(this@RegisterViewModel, phoneCountryCode, phoneNumber),
                onError = RegisterViewModelRequestSmsClosure1x3(onError),
                onRetry = RegisterViewModelRequestSmsClosure1x4(
                    this@RegisterViewModel, coroutineScope, phoneCountryCode, phoneNumber, onError
                )
            )
        }
    }

    /**
     * isLoginFlow = false tells the confirmation screen that it was reached from registration;
     * phoneToken may be null.
     */
    internal fun navigateToPhoneConfirmationFragment(
        phoneCountryCode: String,
        phoneNumber: String,
        phoneToken: String?,
        leftSeconds: Int
    ) = navigate(
        RegisterFragmentDirections.actionRegisterFragmentToPhoneConfirmationFragment(
            isLoginFlow = false,
            phoneCountryCode = phoneCountryCode,
            phoneNumber = phoneNumber,
            phoneToken = phoneToken,
            leftSeconds = leftSeconds
        )
    )

    /**
     * Carries the current country and the phoneNumber field, so country must already be set.
     */
    fun navigateToLoginFragment() =
        navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment(country, phoneNumber))

    internal fun navigateToMapFragment() =
        navigate(RegisterFragmentDirections.actionRegisterFragmentToNavigationDrawer())


    fun navigateToWebViewFragment(link: String, title: String) =
        navigate(RegisterFragmentDirections.actionRegisterFragmentToWebViewFragment(link, title))
}
