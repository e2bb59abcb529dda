package sylatro.ua.atom.kyc

import android.content.Intent
import com.garsavex.sdk.internal.LaunchIntentFactory
import com.garsavex.sdk.internal.SessionActivity
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import java.util.Locale
import mobi.evraren.garsavex.data.SessionArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.signedIn
import sylatro.ua.atom.start.tap

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationRequiredTest {
    private val start = AppStart()

    /** Signs up with [provider] in the settings, lets the server issue for [serverProvider], presses verify in the profile. */
    private fun verify(provider: String, phone: String, serverProvider: String = provider): List<Intent> {
        start.server.setDocumentVerificationProvider(provider)
        start.signedIn(phone).tap(R.id.profile).reach("profileFragment").tap(R.id.docVerify).reach("identityVerificationRequiredDialog")
        // Switching after the dialog opens lets the app ask for one provider while the server
        // issues for another.
        start.server.setDocumentVerificationProvider(serverProvider)
        // The predicate never holds, so the app simply runs for 3 seconds while the session
        // request finishes.
        start.tap(R.id.positive).runUntil(3_000) { false }
        // Drains every started activity and keeps only explicit ones, so a test can expect exactly
        // one launch or none.
        return generateSequence { shadowOf(start.activity).nextStartedActivity }.filter { it.component != null }.toList()
    }

    @Test
    fun garsavexProviderLaunchesTheSessionFromItsUrl() {
        val started = verify("GARSAVEX", "501700001").single()

        assertEquals(SessionActivity::class.java.name, started.component?.className)
        val session = started.getParcelableExtra<SessionArguments>(LaunchIntentFactory.EXTRA_SESSION)!!
        // The session token must map back, on the server, to the signed-up phone with its +380
        // code.
        assertEquals("+380501700001", start.server.kycUserPhone(session.sessionToken))
        assertEquals("http://localhost:${start.server.port()}/garsavex/session/", session.baseUrl)
        assertEquals(Locale("en"), session.locale)
    }

    @Test
    fun defaultProviderLaunchesSnsWithTheIssuedToken() {
        val started = verify("SUMSUB", "501700002").single()

        assertEquals(SNSAppActivity::class.java.name, started.component?.className)
        assertEquals("+380501700002", start.server.kycUserPhone(started.getStringExtra(SNSMobileSDK.EXTRA_ACCESS_TOKEN)!!))
        assertEquals(Locale("en"), started.getSerializableExtra(SNSMobileSDK.EXTRA_LOCALE))
    }

    @Test
    fun refusedSessionShowsTheErrorAndLaunchesNothing() {
        // The app asks for GARSAVEX while the server issues for SUMSUB, so the session is refused.
        assertEquals(emptyList<Intent>(), verify("GARSAVEX", "501700003", serverProvider = "SUMSUB"))
        assertTrue(start.shows("Identity verification uses another provider."))
    }
}
