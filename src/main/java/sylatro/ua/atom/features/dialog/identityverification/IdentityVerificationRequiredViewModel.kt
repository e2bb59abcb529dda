/*
 * Starts identity verification with one of two providers, chosen from the global settings.
 * navigateToVerificationProvider picks the provider and fetches its session data through the
 * repository in the caller's coroutine scope. It then passes the result to a provider-specific
 * success callback built with the activity. The launch methods open the matching SDK: Garsavex for
 * an activity result with themed branding, and Sumsub through its builder with a face module and
 * an access token.
 */
package sylatro.ua.atom.features.dialog.identityverification

import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.prooface.SNSProoface
import com.garsavex.GarsavexBranding
import com.garsavex.GarsavexConfiguration
import com.garsavex.GarsavexSdk
import java.util.Locale
import javax.inject.Inject
import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.Sumsub
import sylatro.ua.atom.data.user.Garsavex
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IdentityVerificationRequiredViewModel @Inject constructor() : BaseViewModel() {

    fun navigateToVerificationProvider(
        coroutineScope: CoroutineScope,
        activity: FragmentActivity,
        onSuccess: () -> Unit, onError: () -> Unit
    ) {
        // Only the exact value GARSAVEX selects Garsavex; any other value, including null, goes to
        // Sumsub.
        if (GlobalData.settings.documentVerificationProvider == "GARSAVEX") {
            getGarsavexData(coroutineScope, IdentityVerificationRequiredViewModelNavigateToVerificationProviderClosure(onSuccess, this, activity), onError)
        } else {
            getSumSubData(coroutineScope, IdentityVerificationRequiredViewModelNavigateToVerificationProviderClosure2(onSuccess, this, activity), onError)
        }
    }

    fun getGarsavexData(coroutineScope: CoroutineScope, onSuccess: (Garsavex) -> Unit, onError: () -> Unit) {
        // The request runs in the caller's scope, so cancelling that scope drops it; a retry calls
        // this method again with the same scope and callbacks.
        coroutineScope.launch {
            sendRequest({ userRepository.getGarsavexData() }, onSuccess = { garsavex -> onSuccess(garsavex) },
                onError = IdentityVerificationRequiredViewModelGetGarsavexDataClosure1x3(onError),
                onRetry = IdentityVerificationRequiredViewModelGetGarsavexDataClosure1x4(this@IdentityVerificationRequiredViewModel, coroutineScope, onSuccess, onError))
        }
    }

    fun launchGarsavexSdk(activity: FragmentActivity, garsavex: Garsavex, toolbarIcon: Int) {
        val typedValue = TypedValue()
        // With resolveRefs true, a referenced color resolves to its final value; if theme is null,
        // typedValue.data keeps its default 0 and the branding gets that.
        activity.theme?.resolveAttribute(R.attr.colorPrimary, typedValue, true)

        val branding = GarsavexBranding.Builder().themeColor(typedValue.data).toolbarIcon(toolbarIcon).build()

        val configuration = GarsavexConfiguration.Builder().branding(branding).locale(Locale(garsavex.locale)).build()

        // Request code under which the Garsavex result comes back to the activity
        activity.startActivityForResult(GarsavexSdk.createLaunchIntent(activity, garsavex.sessionUrl, configuration), 10203)
    }

    fun getSumSubData(coroutineScope: CoroutineScope, onSuccess: (Sumsub) -> Unit, onError: () -> Unit) {
        coroutineScope.launch {
            // Retry re-enters this method with the same arguments, so each retry launches a new
            // coroutine in the same scope.
            sendRequest({ userRepository.getSumsubData() }, onSuccess = { sumsub -> onSuccess(sumsub) }, onError = {
                onError()
                false
            }, onRetry = { getSumSubData(coroutineScope, onSuccess, onError) })
        }
    }

    fun launchSnsMobileSdk(activity: FragmentActivity, sumsubData: Sumsub) {
        val token = sumsubData.token
        // A null or blank token returns without launching the SDK or calling any callback.
        if (token.isNullOrBlank()) return

        val modules = listOf(SNSProoface())
        val tokenExpirationHandler = IdentityVerificationRequiredViewModelLaunchSnsMobileSdkTokenExpirationHandlerClosure()

        // Without a flow name the builder takes only the activity; with one, a missing baseUrl
        // falls back to an empty string.
        when (val flowName = sumsubData.flowName) {
            null -> SNSMobileSDK.Builder(activity)
            else -> SNSMobileSDK.Builder(activity, sumsubData.baseUrl ?: "", flowName)
        }.withAccessToken(token, tokenExpirationHandler).withModules(modules).withLocale(Locale(sumsubData.locale ?: "")).withDebug(false).build()
            .launch()
    }
}
