package sylatro.ua.atom.registration

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.features.base.BaseViewModel
import sylatro.ua.atom.features.login.LoginViewModel
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragmentArgs
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel
import sylatro.ua.atom.features.phoneconfirmation.SmsBroadcastReceiver

/** The view models as the di modules join them: injected fields set from the test graph. */
fun <T : BaseViewModel> T.joined(graph: TestGraph): T = apply {
    context = graph.context
    userRepository = graph.userRepository
}

val BaseViewModel.lastNavigation get() = navigationEvent.replayCache.single().first

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val graph = TestGraph()

    private fun loginViewModel(phone: String) = LoginViewModel(
        SavedStateHandle(mapOf("country" to Country("UA", "380", "Ukraine"), "phoneNumber" to phone))
    ).joined(graph)

    @Test
    fun codeReadFromTheServerLogsInAndSavesTheToken() = runBlocking {
        val phone = graph.signUp("504000001")
        graph.userRepository.logout()
        val login = loginViewModel(phone)
        coroutineScope { login.requestSms(this, "+380", phone, {}, {}) }
        assertEquals(R.id.action_loginFragment_to_phoneConfirmationFragment, login.lastNavigation.actionId)

        val args = login.lastNavigation.arguments
        val confirmation = PhoneConfirmationViewModel(
            SavedStateHandle(args.keySet().associateWith { args.get(it) }),
            SmsBroadcastReceiver()
        ).joined(graph)
        confirmation.init()
        coroutineScope {
            confirmation.verifySmsCode(this, graph.server.smsCode("380", phone), {}, {
                confirmation.loginUser(this, { confirmation.getUser(this, {}) }, {})
            }, {})
        }

        assertNotEquals("", graph.appPreferencesRepository.preferences.first().accessToken)
        assertEquals(R.id.action_phoneConfirmationFragment_to_navigationDrawer, confirmation.lastNavigation.actionId)
    }

    @Test
    fun unknownPhoneLeadsToTheUserNotFoundDialog() = runBlocking {
        val login = loginViewModel("509999999")
        var errorShown = false
        coroutineScope { login.requestSms(this, "+380", "509999999", {}, { errorShown = true }) }

        assertTrue(errorShown)
        assertEquals(R.id.action_loginFragment_to_loginFailedUserNotFoundDialog, login.lastNavigation.actionId)
        assertNotEquals("", login.lastNavigation.arguments.getString("title"))
    }

    @Test
    fun aRefusedResendHandsTheErrorBackToTheScreen() = runBlocking {
        val phone = graph.signUp("504000002")
        val args = PhoneConfirmationFragmentArgs(false, "+380", phone, null, 0).toBundle()
        val confirmation = PhoneConfirmationViewModel(
            SavedStateHandle(args.keySet().associateWith { args.get(it) }),
            SmsBroadcastReceiver()
        ).joined(graph)
        var failed = false
        coroutineScope { confirmation.requestSMS(this, {}, { failed = true }, {}) }

        assertTrue(failed)
    }
}
