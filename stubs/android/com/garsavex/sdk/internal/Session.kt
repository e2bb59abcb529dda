// Stand-in for the Garsavex SDK's internals (its classes and its servers can't be had here): a session URL becomes
// the launch arguments, and the launch intent opens a plain screen showing the session page the URL points at.
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.webkit.WebView
import com.garsavex.GarsavexConfiguration
import com.garsavex.GarsavexLogger
import java.util.UUID
import mobi.evraren.garsavex.data.SessionArguments
import mobi.evraren.garsavex.util.AesGcmKey
import mobi.evraren.garsavex.util.LogAccess

object SessionRequestFactory {
    @JvmStatic
    fun create(sessionUrl: String, configuration: GarsavexConfiguration): SessionArguments {
        val token = sessionUrl.trimEnd('/').substringAfterLast('/')
        val branding = configuration.branding
        return SessionArguments(
            UUID.randomUUID().toString(), sessionUrl.substringBeforeLast(token), token, null, emptyMap(),
            AesGcmKey.generate(), Branding(branding.themeColor, branding.toolbarIcon), configuration.isCustomIntroScreen,
            "2", configuration.locale
        )
    }
}

object LaunchIntentFactory {
    const val EXTRA_SESSION = "com.garsavex.sdk.internal.SESSION"

    @JvmStatic
    fun createIntent(activity: Activity, session: SessionArguments): Intent =
        Intent(activity, SessionActivity::class.java).putExtra(EXTRA_SESSION, session)

    @JvmStatic
    fun launch(activity: Activity, requestCode: Int, session: SessionArguments) {
        activity.startActivityForResult(createIntent(activity, session), requestCode)
    }
}

class SessionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = intent.getParcelableExtra<SessionArguments>(LaunchIntentFactory.EXTRA_SESSION)!!
        setContentView(WebView(this).apply { loadUrl(session.baseUrl + session.sessionToken) })
    }
}

open class Branding(val themeColor: Int?, val toolbarIcon: Int?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(themeColor)
        dest.writeValue(toolbarIcon)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Branding> {
            override fun createFromParcel(p: Parcel) = Branding(p.readValue(null) as Int?, p.readValue(null) as Int?)
            override fun newArray(size: Int) = arrayOfNulls<Branding>(size)
        }
    }
}

class BrandTheme(branding: mobi.evraren.garsavex.data.Branding) : Branding(branding.themeColor, branding.toolbarIcon)

class LoggerAdapter(private val logger: GarsavexLogger, private val tag: String) : LogAccess {
    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        logger.log(level, this.tag, "$tag: $text")
    }
}
