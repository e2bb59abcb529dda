package sylatro.ua.atom.registration

import android.widget.TextView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sylatro.ua.atom.R
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.copy
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.shows
import sylatro.ua.atom.start.tap
import sylatro.ua.atom.start.type

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val start = AppStart()

    /** A new install: from the register screen to login, the phone typed and continue pressed. */
    private fun logIn(phone: String) = start.launch().runUntilSettled().tap(R.id.login).reach("loginFragment")
        .type(R.id.phoneNumber, phone).tap(R.id.createAccount)

    @Test
    fun codeReadFromTheServerLogsInAndSavesTheToken() {
        // After signing up and logging out, the phone exists but no token is saved, so login must
        // go through the SMS code.
        runBlocking { start.graph.signUp("504000001", "1"); start.graph.userRepository.logout() }
        logIn("504000001").reach("phoneConfirmationFragment")
        start.copy(start.server.smsCode("1", "504000001")).tap(R.id.submit).reach("navigationDrawerFragment")

        assertEquals("navigationDrawerFragment", start.destination)
        assertNotEquals("", runBlocking { start.appPreferencesRepository.preferences.first().accessToken })
    }

    @Test
    fun unknownPhoneLeadsToTheUserNotFoundDialog() {
        logIn("509999999").reach("loginFailedUserNotFoundDialog")

        assertTrue(start.shows("No account uses this phone number."))
    }

    @Test
    fun aRefusedResendHandsTheErrorBackToTheScreen() {
        // The form is sent while the phone is still free, so the first SMS request succeeds.
        start.launch().runUntilSettled().type(R.id.name, "Bo").type(R.id.email, "bo@example.com")
            .type(R.id.phoneNumber, "504000002").tap(R.id.termsCheckbox).tap(R.id.createAccount).reach("phoneConfirmationFragment")
        // Registering the phone only now makes the resend fail as already registered.
        runBlocking { start.graph.signUp("504000002", "1") }
        start.tap(R.id.resend)

        assertTrue(start.shows("This phone number is already registered."))
        // After the error, the resend button shows its normal title again.
        assertEquals(GlobalData.getString("confirmation.resend.title"), start.find<TextView>(R.id.resend).text.toString())
    }
}
