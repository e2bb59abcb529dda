/*
 * Backs the profile screen by sending user, card, language and localization requests, showing
 * profile dialogs and navigating away from the screen. Each network method launches a coroutine in
 * the scope the caller passes in. Inside it, the method hands the inherited sendRequest a request
 * object and separate outcome objects, each built from the arguments it needs. Every retry object
 * gets the view model, the same scope and all the caller's arguments and callbacks, so it holds
 * everything the original call received. User data is read through the inherited userRepository,
 * and navigation and dialogs go through base-class helpers.
 */
package sylatro.ua.atom.features.profile

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.user.UpdateUserResponse
import sylatro.ua.atom.data.user.User
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.navigationdrawer.NavigationDrawerFragmentDirections
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two repositories are internal rather than private, so the request and callback objects built
 * below can reach them through the view model reference they are given.
 */
class ProfileViewModel @Inject constructor(
    internal val appRepository: AppRepository,
    internal val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {
    var isCardAdded = false

    /**
     * A custom getter with no backing field, so each read goes back to userRepository.user instead
     * of keeping a copy taken at construction.
     */
    val user get() = userRepository.user

    /**
     * The success object gets languageCode and the view model, not just the caller's callback, so
     * it has the code that was requested as well as access to the view model.
     */
    fun loadLocalization(
        coroutineScope: CoroutineScope,
        languageCode: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Launching in the caller's scope ties the request's lifetime to that scope, so cancelling
        // the scope cancels the request instead of the view model's own scope.
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelLoadLocalizationClosure1x1(this@ProfileViewModel, languageCode),
                onSuccess = ProfileViewModelLoadLocalizationClosure1x2(languageCode, onSuccess, this@ProfileViewModel),
                onRetry = ProfileViewModelLoadLocalizationClosure1x3(
                    this@ProfileViewModel,
                    coroutineScope,
                    languageCode,
                    onSuccess,
                    onError
                ),
                onError = ProfileViewModelLoadLocalizationClosure1x4(onError),
            )
        }
    }

    /**
     * Takes no card data from the caller; only the view model reference is given to the request
     * object.
     */
    fun deleteCard(
        coroutineScope: CoroutineScope,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelDeleteCardClosure1x1(this@ProfileViewModel),
                onSuccess = ProfileViewModelDeleteCardClosure1x2(this@ProfileViewModel, onSuccess),
                onRetry = ProfileViewModelDeleteCardClosure1x3(this@ProfileViewModel, coroutineScope, onSuccess, onError),
                onError = ProfileViewModelDeleteCardClosure1x4(onError),
            )
        }
    }

    /**
     * The caller's onSuccess receives a List<Language> through the success object, while onError
     * takes no arguments.
     */
    fun getLanguages(
        coroutineScope: CoroutineScope,
        onSuccess: (languages: List<Language>) -> Unit,
        onError: () -> Unit
    ) {
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelGetLanguagesClosure1x1(this@ProfileViewModel),
                onSuccess = ProfileViewModelGetLanguagesClosure1x2(onSuccess),
                onRetry = ProfileViewModelGetLanguagesClosure1x3(this@ProfileViewModel, coroutineScope, onSuccess, onError),
                onError = ProfileViewModelGetLanguagesClosure1x4(onError),
            )
        }
    }

    /**
     * email and name both default to null, so a caller can pass only the one field it changes.
     * onError defaults to a shared closure object, so callers may omit it.
     */
    fun updateUser(
        coroutineScope: CoroutineScope,
        email: String? = null,
        name: String? = null,
        onSuccess: (userResponse: UpdateUserResponse) -> Unit,
        onError: () -> Unit = ProfileViewModelUpdateUserClosure
    ) {
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelUpdateUserClosure2x1(this@ProfileViewModel, email, name),
                onSuccess = ProfileViewModelUpdateUserClosure2x2(onSuccess),
                onRetry = ProfileViewModelUpdateUserClosure2x3(
                    this@ProfileViewModel,
                    coroutineScope,
                    email,
                    name,
                    onSuccess,
                    onError
                ),
                onError = ProfileViewModelUpdateUserClosure2x4(onError),
            )
        }
    }

    /**
     * Follows the same shape as updateUser, with one required languageCode and the same default
     * for onError.
     */
    fun updateUserLanguageCode(
        coroutineScope: CoroutineScope,
        languageCode: String,
        onSuccess: (userResponse: UpdateUserResponse) -> Unit,
        onError: () -> Unit = ProfileViewModelUpdateUserLanguageCodeClosure
    ) {
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelUpdateUserLanguageCodeClosure2x1(this@ProfileViewModel, languageCode),
                onSuccess = ProfileViewModelUpdateUserLanguageCodeClosure2x2(onSuccess),
                onRetry = ProfileViewModelUpdateUserLanguageCodeClosure2x3(
                    this@ProfileViewModel,
                    coroutineScope,
                    languageCode,
                    onSuccess,
                    onError
                ),
                onError = ProfileViewModelUpdateUserLanguageCodeClosure2x4(onError),
            )
        }
    }

    fun showWrongEmailDialog() {
        // Both the title and the description are looked up by key through GlobalData.getString
        // each time the dialog is shown.
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.user_not_found,
                title = GlobalData.getString("alert.wrong.email.title"),
                message = GlobalData.getString("alert.wrong.email.description")
            )
        )
    }

    /**
     * The caller's message becomes the dialog title, and no separate message body is set.
     */
    fun showUpdateProfileSuccessDialog(message: String) {
        showDialog(
            DialogData(
                context = context,
                image = R.drawable.email_varification,
                title = message
            )
        )
    }

    fun navigateToWebView(link: String, title: String) {
        navigate(
            ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(
                link = link, title = title
            )
        )
    }

    /**
     * Only request, onSuccess and onRetry are passed, so the caller gets no error callback of its
     * own. The retry object carries the scope and onSuccess.
     */
    fun getUser(coroutineScope: CoroutineScope, onSuccess: ((user: User) -> Unit)) {
        coroutineScope.launch {
            sendRequest(
                request = ProfileViewModelGetUserClosure1x1(this@ProfileViewModel),
                onSuccess = ProfileViewModelGetUserClosure1x2(onSuccess),
                onRetry = ProfileViewModelGetUserClosure1x3(this@ProfileViewModel, coroutineScope, onSuccess)
            )
        }
    }

    fun navigateToRegisterFragment() {
        // Uses viewModelScope rather than a caller scope. Because the two calls run in order
        // inside one coroutine, navigation to registration happens only after logout returns.
        viewModelScope.launch {
            userRepository.logout()
            navigate(SplashDirections.actionGlobalRegistration())
        }
    }

    fun navigateToIdentityVerificationRequiredDialog() = navigate(
        NavigationDrawerFragmentDirections.actionGlobalIdentityVerificationRequiredDialog()
    )

    /**
     * onError defaults to a closure object, while onComplete and onLongRequest are required.
     */
    fun updateUserAgreeToMarketing(
        coroutineScope: CoroutineScope,
        agreeToMarketing: Boolean,
        onError: () -> Unit = ProfileViewModelUpdateUserAgreeToMarketingClosure,
        onComplete: () -> Unit,
        onLongRequest: () -> Unit
    ) {
        coroutineScope.launch {
            // Runs alongside the request so onLongRequest can fire while it is still pending
            val onLongRequestJob = launch(
                block = ProfileViewModelUpdateUserAgreeToMarketingOnLongRequestJobClosure2x1(onLongRequest)
            )
            // The long-request job is passed to the success, error and exception handlers,
            // together with onComplete. No onRetry is given, and the error handler also receives
            // agreeToMarketing and the view model.
            sendRequest(
                request = ProfileViewModelUpdateUserAgreeToMarketingClosure2x1(this@ProfileViewModel, agreeToMarketing),
                onSuccess = ProfileViewModelUpdateUserAgreeToMarketingClosure2x2(onLongRequestJob, onComplete),
                onError = ProfileViewModelUpdateUserAgreeToMarketingClosure2x3(
                    this@ProfileViewModel,
                    agreeToMarketing,
                    onLongRequestJob,
                    onComplete,
                    onError
                ),
                onException = ProfileViewModelUpdateUserAgreeToMarketingClosure2x4(onLongRequestJob, onComplete, onError)
            )
        }
    }
}
