package sylatro.ua.atom.kyc

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.garsavex.sdk.internal.LaunchIntentFactory
import com.garsavex.sdk.internal.SessionActivity
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import mobi.evraren.garsavex.data.SessionArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.data.dialog.ApiErrorDialog
import sylatro.ua.atom.features.dialog.identityverification.IdentityVerificationRequiredViewModel_Factory
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class IdentityVerificationRequiredTest {
    private val graph = TestGraph()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val viewModel = IdentityVerificationRequiredViewModel_Factory(Provider { graph.context }, Provider { graph.userRepository }).get()

    /** Signs a user up, loads the settings with [provider], lets the server issue for [serverProvider] and presses verify. */
    private fun verify(provider: String, phone: String, serverProvider: String = provider) = runBlocking {
        graph.server.setDocumentVerificationProvider(provider)
        graph.signUp(phone)
        GlobalData.language = "UK"
        GlobalData.settings = (graph.appRepository.getAppSettings() as Result.Success).data
        graph.server.setDocumentVerificationProvider(serverProvider)
        var outcome = ""
        coroutineScope { viewModel.navigateToVerificationProvider(this, activity, { outcome = "popped" }, { outcome = "failed" }) }
        outcome
    }

    @Test
    fun garsavexProviderLaunchesTheSessionFromItsUrl() {
        assertEquals("popped", verify("GARSAVEX", "501700001"))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10203, started.requestCode)
        assertEquals(SessionActivity::class.java.name, started.intent.component?.className)
        val session = started.intent.getParcelableExtra<SessionArguments>(LaunchIntentFactory.EXTRA_SESSION)!!
        assertEquals("+380501700001", graph.server.kycUserPhone(session.sessionToken))
        assertEquals(graph.server.let { "http://localhost:${it.port()}/garsavex/session/" }, session.baseUrl)
        assertEquals(Locale("uk"), session.locale)
    }

    @Test
    fun defaultProviderLaunchesSnsWithTheIssuedToken() {
        assertEquals("popped", verify("SUMSUB", "501700002"))

        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(SNSAppActivity::class.java.name, started.component?.className)
        assertEquals("+380501700002", graph.server.kycUserPhone(started.getStringExtra(SNSMobileSDK.EXTRA_ACCESS_TOKEN)!!))
        assertEquals(Locale("uk"), started.getSerializableExtra(SNSMobileSDK.EXTRA_LOCALE))
    }

    @Test
    fun refusedSessionHidesTheProgressShowsTheErrorAndLaunchesNothing() {
        assertEquals("failed", verify("GARSAVEX", "501700003", serverProvider = "SUMSUB"))

        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(viewModel.showDialog.replayCache.single() is ApiErrorDialog)
    }
}
