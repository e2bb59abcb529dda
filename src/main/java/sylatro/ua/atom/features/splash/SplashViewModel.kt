/*
 * Runs the splash-screen startup chain as a series of coroutine launches. checkLanguage resolves a
 * language code and then starts loadLocalization. getAppSettings stores the settings and then
 * either shows an update-required dialog or continues to getUserAndRefreshTokenIfNecessary, which
 * picks refreshToken or getUser. The steps share state through GlobalData.language,
 * GlobalData.settings and isLoading, and startLoading must be the entry point so that the chain
 * starts only once.
 */
package sylatro.ua.atom.features.splash

import androidx.lifecycle.viewModelScope
import sylatro.ua.atom.data.app.AppRepository
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository
import sylatro.ua.atom.data.dialog.AppUpdateRequiredDialog
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    internal val appRepository: AppRepository,
    private val appPreferencesRepository: AppPreferencesRepository
) : BaseViewModel() {

    /**
     * Starts as true; the only place in this class that sets it to false is the update-required
     * branch.
     */
    var isLoading = MutableStateFlow(true)

    var loadingStarted: Boolean = false

    /**
     * Calls made after the first one return early, so a recreated view cannot restart the chain on
     * the same ViewModel.
     */
    fun startLoading() {
        if (loadingStarted) return
        checkLanguage(viewModelScope)
        loadingStarted = true
    }

    private fun checkLanguage(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // first() suspends for a single snapshot of the preferences instead of observing them.
            var appLanguageCode = appPreferencesRepository.preferences.first().appLanguageCode
            // No saved language: use the device's two-letter language, otherwise English
            if (appLanguageCode.isEmpty()) {
                val deviceLanguage = Locale.getDefault().language
                // A device language of "uk" gives "UK"; a three-letter code such as "fil" falls
                // back to "EN".
                appLanguageCode = if (!deviceLanguage.isNullOrEmpty() && 2 == deviceLanguage.length) {
                    deviceLanguage.uppercase(Locale.getDefault())
                } else {
                    "EN"
                }
            }
            // The resolved code is stored globally before loadLocalization is launched.
            GlobalData.language = appLanguageCode
            // The same scope is passed on, so the next step runs in the scope this one was given.
            loadLocalization(coroutineScope)
        }
    }

    internal fun loadLocalization(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            sendRequest(
                request = SplashViewModelLoadLocalizationClosure1x1(this@SplashViewModel),
                onSuccess = SplashViewModelLoadLocalizationClosure1x2(this@SplashViewModel, coroutineScope),
                onError = SplashViewModelLoadLocalizationClosure1x3(this@SplashViewModel, coroutineScope)
            )
        }
    }

    /**
     * The settings are saved globally before the branch, whichever way it goes.
     */
    internal fun getAppSettings(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            sendRequest(
                request = { appRepository.getAppSettings() },
                onSuccess = { data ->
                    GlobalData.settings = data
                    if (data.updateRequired) {
                        // Loading ends here because the chain stops at the dialog and never
                        // reaches the user fetch.
                        isLoading.value = false
                        showAppUpdateRequiredDialog(data.updateLink)
                    } else {
                        getUserAndRefreshTokenIfNecessary()
                    }
                },
                onError = SplashViewModelGetAppSettingsClosure1x3(this@SplashViewModel, coroutineScope)
            )
        }
    }

    internal fun showAppUpdateRequiredDialog(updateLink: String?) {
        // A null link is passed to the dialog as an empty string.
        showDialog(AppUpdateRequiredDialog(context, updateLink.orEmpty()))
    }

    /**
     * Unlike the earlier steps, this one and those after it launch in viewModelScope instead of a
     * passed scope.
     */
    internal fun getUserAndRefreshTokenIfNecessary() {
        viewModelScope.launch {
            val appPreferences = appPreferencesRepository.preferences.first()
            // With no saved token there is nothing to refresh, so the user is fetched directly.
            if (appPreferences.accessToken.isNotEmpty()) {
                // Refresh the token when it was last updated more than 14 days ago
                val accessTokenLastUpdateTimestamp = appPreferences.accessTokenLastUpdateTimestamp
                val time = Calendar.getInstance()
                // The cutoff is 14 days before now: a token updated 15 days ago is older than the
                // cutoff and is refreshed, while one updated 10 days ago goes straight to getUser.
                time.add(Calendar.DAY_OF_YEAR, -14)
                if (accessTokenLastUpdateTimestamp < time.timeInMillis) {
                    refreshToken()
                } else {
                    getUser()
                }
            } else {
                getUser()
            }
        }
    }

    internal fun refreshToken() {
        viewModelScope.launch {
            // Unlike the earlier requests, this one also passes an onRetry handler.
            sendRequest(
                request = SplashViewModelRefreshTokenClosure1x1(this@SplashViewModel),
                onSuccess = SplashViewModelRefreshTokenClosure1x2(this@SplashViewModel),
                onError = SplashViewModelRefreshTokenClosure1x3(this@SplashViewModel),
                onRetry = SplashViewModelRefreshTokenClosure1x4(this@SplashViewModel)
            )
        }
    }

    internal fun getUser() {
        viewModelScope.launch {
            sendRequest(
                request = SplashViewModelGetUserClosure1x1(this@SplashViewModel),
                onSuccess = SplashViewModelGetUserClosure1x2(this@SplashViewModel),
                onError = SplashViewModelGetUserClosure1x3(this@SplashViewModel),
                onRetry = SplashViewModelGetUserClosure1x4(this@SplashViewModel)
            )
        }
    }

    internal fun navigateToRegisterFragment() {
        // Moves from the splash screen to the register screen.
        navigate(SplashFragmentDirections.actionSplashFragmentToRegisterFragment())
    }
}
