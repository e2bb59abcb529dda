/*
 * Provides one named method per tracked user action. Each method passes a fixed event-name string
 * to the private logEvent, so callers never handle raw names. The Amplitude client is taken from
 * the library's shared default instance when the singleton is created.
 */
package sylatro.ua.atom.data.analytics

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import javax.inject.Singleton

@Singleton
class Analytics {

    /**
     * Resolved once, at construction, from Amplitude's default instance.
     */
    private val amplitude: AmplitudeClient = Amplitude.getInstance()

    /**
     * The string literal is the event name, so changing it changes what logEvent receives for this
     * action.
     */
    fun logUserFinishedRide() = logEvent("USER_FINISHED_RIDE")

    fun logShareByFb() = logEvent("SHARE_FB_CLICK")

    fun logShareBySms() = logEvent("SHARE_SMS_CLICK")

    fun logShareByEmail() = logEvent("SHARE_EMAIL_CLICK")

    fun logShareByOther() = logEvent("SHARE_OTHER_CLICK")

    fun logMapViewLoadedAsUnverifiedUser() = logEvent("MAP_VIEW_LOADED_AS_UNVERIFIED_USER")

    fun logMapViewLoadedAsVerifiedUser() = logEvent("MAP_VIEW_LOADED_AS_VERIFIED_USER")

    fun logAuthorizationScreenOpened() = logEvent("AUTHORIZATION_SCREEN_OPENED")

    fun logUserRegistered() = logEvent("USER_REGISTERED")

    fun logUserLeftFeedback() = logEvent("USER_LEFT_FEEDBACK")

    fun logAppLaunched() = logEvent("APP_LAUNCHED")

    fun logCreditCardSaved() = logEvent("CREDIT_CARD_SAVED")

    fun logPromoCodeSuccessfully() = logEvent("PROMO_CODE_SUCCESSFULLY_ENTERED")

    fun logCustomTopUpBalanceVtbFailure() = logEvent("CUSTOM_TOP_UP_BALANCE_VTB_FAILURE")

    fun logCustomTopUpBalanceVtbCanceled() = logEvent("CUSTOM_TOP_UP_BALANCE_VTB_CANCELED")

    private fun logEvent(event: String) {
        if ("elo.app" == "rideatom.dev") {
        }
    }
}
