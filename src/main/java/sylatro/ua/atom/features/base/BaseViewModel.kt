/*
 * Provides a shared base for screen view models that runs loading and sending work on
 * Dispatchers.IO and reports the outcome through flows the screen observes. Loading progress,
 * fullscreen-indicator visibility, dialogs and navigation each have their own flow. Both loaders
 * funnel results through sendRequest. sendRequest lets a caller-supplied handler consume an error
 * first, and otherwise maps the exception type to a logout-and-navigate step or to a dialog.
 * Screens should call init once they start observing, and call resetShowDialog after handling a
 * dialog so it is not replayed.
 */
package sylatro.ua.atom.features.base

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.R
import sylatro.ua.atom.SplashDirections
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.data.dialog.DialogData
import sylatro.ua.atom.data.dialog.GeneralErrorDialog
import sylatro.ua.atom.data.dialog.NoInternetConnectionDialog
import sylatro.ua.atom.data.user.UserRepository
import sylatro.ua.atom.network.exception.ApiException
import sylatro.ua.atom.network.exception.NetworkDisconnectedException
import sylatro.ua.atom.network.exception.UnauthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {
    @Inject
    @ApplicationContext
    lateinit var context: Context
    /**
     * Runs at most once per instance, through init.
     */
    open val doOnInit: () -> Unit = BaseViewModelDoOnInitClosure

    /**
     * Becomes true only when the last load returned Result.Success, so a failed load leaves it
     * false and the next loadContentIfNotLoaded call tries again.
     */
    var isContentLoaded = false
        private set
    private var isInitialized = false
    /**
     * isAtomBuild is a getter over BuildConfig with no backing field, so reading it during
     * construction is already valid here.
     */
    val sidebarIcon: Int = if (isAtomBuild)
        R.mipmap.ic_launcher
    else
        R.drawable.ic_sidebar_logo
    /**
     * Both heights start at 0 and are public mutable flows, so any holder can write them.
     */
    val navigationBarHeight: MutableStateFlow<Int> = MutableStateFlow(0)
    val imeHeight: MutableStateFlow<Int> = MutableStateFlow(0)

    private val _isContentLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isContentLoading: StateFlow<Boolean>
        get() = _isContentLoading
    private val _isFullscreenLoadingIndicatorVisible = MutableStateFlow(false)
    val isFullscreenLoadingIndicatorVisible: StateFlow<Boolean> =
        _isFullscreenLoadingIndicatorVisible.asStateFlow()

    /**
     * replay = 1 makes a new collector, for example after a view is recreated, receive the last
     * dialog again until resetShowDialog clears the cache.
     */
    internal val _showDialog: MutableSharedFlow<DialogData> =
        MutableSharedFlow(replay = 1)
    val showDialog: SharedFlow<DialogData> = _showDialog.asSharedFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is dropped rather than
     * delivered later. The single extra buffer slot lets one emit return without waiting for a
     * slow collector.
     */
    private val _navigationEvent: MutableSharedFlow<Pair<NavDirections, NavOptions?>> =
        MutableSharedFlow(extraBufferCapacity = 1)
    val navigationEvent = _navigationEvent.asSharedFlow()

    private var loadContentJob: Job? = null

    @Inject
    lateinit var userRepository: UserRepository

    protected fun <T> loadContentIfNotLoaded(
        loadContent: suspend () -> Result<T>,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Boolean = { false },
        onRetry: () -> Unit
    ) {
        // This reduces to "not loading and not yet loaded", so a call made during a load, or after
        // a successful one, does nothing.
        if (!isContentLoading.value && (isContentLoading.value || !isContentLoaded)) {
            loadContentJob?.cancel()
            loadContentJob = viewModelScope.launch(Dispatchers.IO) {
                _isContentLoading.value = true
                val result =
                    sendRequest(request = loadContent, onSuccess = onSuccess, onError = onError, onRetry = onRetry)
                // The loading flag is cleared only after isContentLoaded is set, so observers
                // never see "not loading" with a stale loaded state.
                isContentLoaded = result is Result.Success
                _isContentLoading.value = false
            }
        }
    }

    fun resetIsContentLoaded() {
        isContentLoaded = false
    }

    /**
     * Facilitates the sending of data and manages the display of a fullscreen loading indicator during the operation.
     *
     * @return A [DisposableHandle] of the completion handler that hides the loading indicator.
     */
    fun <T> sendDataAndShowFullscreenLoadingIndicator(
        sendData: suspend () -> Result<T>,
        onSuccess: (T) -> Unit = BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure,
        onError: (Exception) -> IsErrorConsumed = BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure2,
        onCompletion: (Exception?) -> Unit = BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure3
    ): DisposableHandle {
        // The returned handle belongs to the completion handler, not to the Job, so disposing it
        // only stops the hide-indicator step below.
        return viewModelScope.launch(
            context = Dispatchers.IO,
            block = BaseViewModelSendDataAndShowFullscreenLoadingIndicatorClosure4(
                sendData,
                onSuccess,
                onError,
                this,
                onCompletion
            )
        )
            .invokeOnCompletion {
                // Runs whether the job succeeded, failed or was cancelled, so the indicator never
                // stays shown after the job ends.
                updateFullscreenLoadingIndicatorState(false)

                // Handle cancellation or other exceptions
                if (it is Exception) {
                    // A cancellation arrives here as a CancellationException, which is an
                    // Exception, so onCompletion also sees cancellations.
                    onCompletion(it)
                } else {
                    // This covers every other cause, including the null that a normal completion
                    // passes.
                    Timber.e(it)
                }
            }
    }

    /**
     * Emitting needs a coroutine because emit suspends. With replay 1 the dialog stays cached for
     * later collectors.
     */
    fun showDialog(dialogData: DialogData) {
        viewModelScope.launch {
            _showDialog.emit(dialogData)
        }
    }

    fun resetShowDialog() {
        _showDialog.resetReplayCache()
    }

    fun navigate(navDirections: NavDirections, navOptions: NavOptions? = null) {
        viewModelScope.launch {
            _navigationEvent.emit(navDirections to navOptions)
        }
    }

    /**
     * Wraps a Boolean so that onError callers return an explicit named answer.
     */
    enum class IsErrorConsumed(val value: Boolean) {
        TRUE(true), FALSE(false)
    }

    internal suspend fun <T> sendRequest(
        request: suspend () -> Result<T>,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Boolean = { false },
        onRetry: (() -> Unit)? = null,
        onGeneralError: suspend (Throwable) -> Boolean = { false },
        onException: suspend () -> Unit = {},
    ): Result<T> {
        // The response is whatever the block returns when run on Dispatchers.IO.
        val response = withContext(Dispatchers.IO, BaseViewModelSendRequestResultClosure(request))

        return when (response) {
            is Result.Success -> {
                onSuccess(response.data)
                response
            }
            is Result.Error -> {
                // Returning true from onError skips all default handling below, including dialogs
                // and logout.
                if (onError(response.exception)) return response

                when (response.exception) {
                    is UnauthorizedException -> {
                        // Logout happens before navigating to registration, so the registration
                        // screen starts without the old session.
                        userRepository.logout()
                        navigate(SplashDirections.actionGlobalRegistration())
                        onException()
                    }
                    is NetworkDisconnectedException -> {
                        // onRetry is handed to the dialog, and it may be null when the caller
                        // passes none.
                        _showDialog.emit(NoInternetConnectionDialog(context, onRetry))
                        onException()
                    }
                    is ApiException -> {
                        _showDialog.emit(ApiErrorDialog(context, response.exception))
                        onException()
                    }
                    else -> {
                        // Unlike the typed branches, this one does not call onException.
                        if (onGeneralError(response.exception)) return response

                        _showDialog.emit(GeneralErrorDialog(context))
                    }
                }
                response
            }
            else -> response
        }
    }

    fun SavedStateHandle.toBundle(): Bundle {
        // Each key is paired with its current value. bundleOf throws IllegalArgumentException if a
        // value has a type a Bundle cannot hold.
        val map = keys().map { it to get<Any>(it) }.toTypedArray()
        return bundleOf(*map)
    }

    fun updateFullscreenLoadingIndicatorState(isVisible: Boolean) {
        _isFullscreenLoadingIndicatorVisible.value = isVisible
    }

    fun recordLog(message: String) {
        // The tag is the runtime subclass name, so logs show the concrete screen rather than
        // BaseViewModel.
        val tag = this.javaClass.simpleName
        Timber.tag(tag).d(message)
        FirebaseCrashlytics.getInstance().log("$tag | $message")
    }

    fun init() {
        // The flag is set only after doOnInit returns, so if doOnInit throws, the next init call
        // runs it again.
        if (!isInitialized) {
            doOnInit()
            isInitialized = true
        }
    }

    /**
     * True for exactly three flavor names. Every other flavor gets the sidebar drawable instead of
     * the launcher icon.
     */
    val isAtomBuild: Boolean
        get() = BuildConfig.FLAVOR == "aAtom" || BuildConfig.FLAVOR == "aAtomDev" || BuildConfig.FLAVOR == "aAtomDemo"
}
