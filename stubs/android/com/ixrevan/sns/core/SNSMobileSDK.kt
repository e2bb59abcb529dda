// Stand-in for the SNS mobile SDK's entry point (the SDK and its servers can't be had here): the builder gathers the
// session, and launch() opens the SDK's screen (SNSAppActivity, a plain stand-in) with it.
package com.ixrevan.sns.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import java.util.Locale

interface SNSModule

interface SNSIconHandler {
    fun onResolveIcon(context: Context, key: String): Drawable?
}

class SNSMobileSDK private constructor(private val builder: Builder) {
    fun launch() {
        tokenExpirationHandler = builder.tokenHandler
        builder.activity.startActivity(
            Intent(builder.activity, SNSAppActivity::class.java)
                .putExtra(EXTRA_API_URL, builder.apiUrl).putExtra(EXTRA_FLOW_NAME, builder.flowName)
                .putExtra(EXTRA_ACCESS_TOKEN, builder.accessToken).putExtra(EXTRA_LOCALE, builder.locale)
                .putExtra(EXTRA_DEBUG, builder.debug)
        )
    }

    class Builder(internal val activity: Activity, internal val apiUrl: String?, internal val flowName: String?) {
        internal var accessToken: String? = null
        internal var tokenHandler: TokenExpirationHandler? = null
        internal var modules: List<SNSModule> = emptyList()
        internal var locale: Locale = Locale.getDefault()
        internal var debug = false

        constructor(activity: Activity) : this(activity, null, null)

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply {
            this.accessToken = accessToken
            tokenHandler = onTokenExpiration
        }

        fun withModules(modules: List<SNSModule>) = apply { this.modules = modules }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withDebug(debug: Boolean) = apply { this.debug = debug }

        fun build() = SNSMobileSDK(this)
    }

    companion object {
        const val EXTRA_API_URL = "sns.apiUrl"
        const val EXTRA_FLOW_NAME = "sns.flowName"
        const val EXTRA_ACCESS_TOKEN = "sns.accessToken"
        const val EXTRA_LOCALE = "sns.locale"
        const val EXTRA_DEBUG = "sns.debug"

        var iconHandler: SNSIconHandler? = null
        var tokenExpirationHandler: TokenExpirationHandler? = null
            private set
    }
}
