package sylatro.ua.atom.registration

import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import sylatro.ua.atom.R
import sylatro.ua.atom.TestGraph
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.data.analytics.Analytics
import sylatro.ua.atom.data.app.Settings
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationViewModel
import sylatro.ua.atom.features.phoneconfirmation.SmsBroadcastReceiver
import sylatro.ua.atom.features.register.RegisterViewModel
import sylatro.ua.atom.helper.GlobalData

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val graph = TestGraph()

    @Test
    fun continueIsEnabledOnlyWhileEveryFormRuleHolds() {
        GlobalData.settings = Settings(isDocumentVerificationEnabled = true, showTermsCheckbox = true)
        HiltHost.viewModels = mapOf(RegisterViewModel::class.java to { RegisterViewModel(Analytics()).joined(graph) })
        val fragment = HiltHost.launch(R.id.registration)
        val view = fragment.requireView()
        val name = view.findViewById<EditText>(R.id.name)
        val email = view.findViewById<EditText>(R.id.email)
        val phone = view.findViewById<EditText>(R.id.phoneNumber)
        val terms = view.findViewById<CheckBox>(R.id.termsCheckbox)
        fun canContinue() = view.findViewById<android.view.View>(R.id.createAccount).isEnabled

        name.setText("Ann")
        email.setText("ann@example.com")
        phone.setText("501234567")
        terms.isChecked = true
        assertEquals(false, canContinue())

        fragment.findNavController().currentBackStackEntry!!.savedStateHandle["KEY_IMAGES"] =
            listOf(File.createTempFile("licence", ".jpg"))
        ShadowLooper.idleMainLooper()
        assertEquals(true, canContinue())

        for ((broken, mended) in listOf(
            { name.setText("") } to { name.setText("Ann") },
            { email.setText("ann@example") } to { email.setText("ann@example.com") },
            { phone.setText("") } to { phone.setText("501234567") },
            { terms.isChecked = false } to { terms.isChecked = true },
        )) {
            broken()
            assertEquals(false, canContinue())
            mended()
            assertEquals(true, canContinue())
        }
    }

    @Test
    fun createAccountConfirmsThePhoneThenRegistersWithTheDocumentsAndConsent() = runBlocking {
        GlobalData.settings = Settings(isDocumentVerificationEnabled = true)
        GlobalData.phoneToken = null
        val register = RegisterViewModel(Analytics()).joined(graph).apply { init() }
        register.country = Country("UA", "380", "Ukraine")
        register.documentImages = listOf(File.createTempFile("licence", ".jpg").apply { writeText("jpeg") })
        val phone = "503000001"
        coroutineScope { register.createAccount(this, "ann@example.com", "Ann", phone, true, {}, {}) }
        val args = register.lastNavigation.arguments
        assertEquals(false, args.getBoolean("isLoginFlow"))

        val confirmation = PhoneConfirmationViewModel(
            SavedStateHandle(args.keySet().associateWith { args.get(it) }),
            SmsBroadcastReceiver()
        ).joined(graph)
        coroutineScope { confirmation.verifySmsCode(this, graph.server.smsCode("380", phone), {}, {}, {}) }
        coroutineScope { register.createAccount(this, "ann@example.com", "Ann", phone, true, {}, {}) }

        assertEquals(R.id.action_registerFragment_to_navigationDrawer, register.lastNavigation.actionId)
        assertEquals(true, graph.userRepository.user.agreeMarketing)
        assertEquals(false, graph.userRepository.user.showDocumentVerificationInProfile)
    }

    @Test
    fun aCountryFoundBySearchAndPickedBecomesThePhoneCode() {
        HiltHost.viewModels = mapOf(RegisterViewModel::class.java to { RegisterViewModel(Analytics()).joined(graph) })
        val register = HiltHost.launch(R.id.registration)
        register.requireView().findViewById<android.view.View>(R.id.flagContainer).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val choose = register.parentFragmentManager.primaryNavigationFragment!!.requireView()
        choose.findViewById<SearchView>(R.id.search).setQuery("380", false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val list = choose.findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val shown = register.parentFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("+380", shown.findViewById<EditText>(R.id.phoneCode).text.toString())
    }
}
