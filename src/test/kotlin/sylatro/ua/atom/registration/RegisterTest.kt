package sylatro.ua.atom.registration

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Result
import sylatro.ua.atom.start.AppStart
import sylatro.ua.atom.start.copy
import sylatro.ua.atom.start.reach
import sylatro.ua.atom.start.tap
import sylatro.ua.atom.start.type

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * The app launches at construction, so every test starts on the register screen.
     */
    private val start = AppStart().launch().runUntilSettled()

    private fun canContinue() = start.find<View>(R.id.createAccount).isEnabled

    @Test
    fun continueIsEnabledOnlyWhileEveryFormRuleHolds() {
        start.type(R.id.name, "Ann").type(R.id.email, "ann@example.com").type(R.id.phoneNumber, "501234567")
        // Every field is valid, but the terms are not accepted, so continue stays off.
        assertEquals(false, canContinue())
        start.tap(R.id.termsCheckbox)
        assertEquals(true, canContinue())

        // Each field is broken and then mended in turn, so each rule on its own must disable
        // continue.
        for ((id, broken, mended) in listOf(
            Triple(R.id.name, "", "Ann"), Triple(R.id.email, "ann@example", "ann@example.com"), Triple(R.id.phoneNumber, "", "501234567")
        )) {
            start.type(id, broken)
            assertEquals(false, canContinue())
            start.type(id, mended)
            assertEquals(true, canContinue())
        }
    }

    @Test
    fun twoLicencePhotosAndTheConsentAreRegisteredWithTheConfirmedPhone() {
        val app = RuntimeEnvironment.getApplication()
        // An 8×8 PNG, whose path is set as the camera.frame property below.
        val frame = File(app.cacheDir, "licence.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty("camera.frame", frame.path)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With document verification on, the app is relaunched so the register screen offers the
        // docs step. @After turns it off again.
        start.server.setSetting("is_document_verification_enabled", true)
        start.activity.finish()
        start.launch().runUntilSettled()
        start.type(R.id.name, "Ann").type(R.id.email, "ann@example.com").type(R.id.phoneNumber, "503000001")
            .tap(R.id.termsCheckbox).tap(R.id.marketingCheckbox)
        // With verification on, continue stays off until the licence photos are added.
        assertEquals(false, canContinue())

        start.tap(R.id.addDocs).reach("scanDriverLicenseFragment")
        // Two rounds of take-photo and next, matching the counter of 2 asserted below.
        repeat(2) { start.tap(R.id.takePhoto).runUntil(1_000) { false }.tap(R.id.next).runUntil(1_000) { false } }
        start.reach("registerFragment")
        assertEquals("2", start.find<TextView>(R.id.photoCounter).text.toString())
        start.tap(R.id.createAccount).reach("phoneConfirmationFragment")
        start.copy(start.server.smsCode("1", "503000001")).tap(R.id.submit).reach("navigationDrawerFragment")

        val user = (runBlocking { start.graph.userRepository.getUser() } as Result.Success).data
        // The marketing box was ticked, and after the photos the profile must not offer document
        // verification.
        assertEquals(true to false, user.agreeMarketing to user.showDocumentVerificationInProfile)
    }

    @Test
    fun aCountryFoundBySearchAndPickedBecomesThePhoneCode() {
        start.tap(R.id.flagContainer).reach("chooseCountryFragment")
        // Searching by dialling code must leave a single country.
        start.find<SearchView>(R.id.search).setQuery("380", false)
        val list = start.runUntil(1_000) { false }.find<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("+380", start.reach("registerFragment").find<EditText>(R.id.phoneCode).text.toString())
    }

    @After
    fun settingsBack() = start.server.setSetting("is_document_verification_enabled", false)
}
