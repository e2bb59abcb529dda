/*
 * Referral screen that shows the user's referral code and lets the user share it through Facebook,
 * SMS, email or the system share sheet. onViewCreated sets up the guideline and toolbar, shows the
 * code from the view model's current user and wires each share button. It then asks the view model
 * to load the user and overwrites the code when that load returns. Each button logs its analytics
 * event first, then builds its content from the user's referralCode or shareUrl and from
 * GlobalData strings and settings.
 */
package sylatro.ua.atom.features.freeride

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.FreeRideFragmentBinding
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import timber.log.Timber

@AndroidEntryPoint
class FreeRideFragment : Hilt_FreeRideFragment() {
    override val contentLayoutId: Int = R.layout.free_ride_fragment
    override val viewModel: FreeRideViewModel by viewModels()
    /**
     * The binding is bound to the layout named by contentLayoutId, so it can only be read once the
     * view exists.
     */
    private val binding: FreeRideFragmentBinding by viewBinding(FreeRideFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuideLines()
        initToolbar(binding.toolbar)
        // Shows whatever user is already held at once. If the user is null the text stays empty
        // until getUser's callback fills it.
        binding.code.text = viewModel.user?.referralCode

        initFacebookShare()
        initSmsShare()
        initEmailShare()
        initGlobalShare()
        getUser()
    }

    private fun initSystemBarsGuideLines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initFacebookShare() {
        binding.facebookShare.setOnClickListener {
            viewModel.analytics.logShareByFb()

            val shareLinkBuilder = ShareLinkContent.Builder()
            // Uri.parse throws on a null string. A missing user or shareUrl is therefore logged
            // and reported, and the dialog still opens with only the hashtag.
            try {
                shareLinkBuilder.setContentUrl(Uri.parse(viewModel.user?.shareUrl))
            } catch (e: Exception) {
                Timber.e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            shareLinkBuilder.setShareHashtag(
                ShareHashtag.Builder()
                    .setHashtag(GlobalData.settings.referralHashtag)
                    .build()
            )
            ShareDialog(activity).show(shareLinkBuilder.build(), ShareDialog.Mode.AUTOMATIC)
        }
    }

    private fun initSmsShare() {
        binding.smsShare.setOnClickListener {
            viewModel.analytics.logShareBySms()

            val smsIntent = Intent(Intent.ACTION_SENDTO)
            // The smsto: scheme with no number sends the intent to messaging apps and leaves the
            // recipient for the user to choose. The text travels in the sms_body extra.
            smsIntent.data = Uri.parse("smsto:")

            // The template gets the referral code, or an empty string, and the app deeplink. A
            // fixed URL is used when the settings have no deeplink.
            val message = GlobalData.getString("share.sms").formatSafely(
                viewModel.user?.referralCode.orEmpty(),
                GlobalData.settings.deeplinkToApp ?: "https://referral.example/app"
            )
            smsIntent.putExtra("sms_body", message)
            smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // If no app can handle the SMS intent, the ActivityNotFoundException is only logged
            // and nothing else happens.
            try {
                startActivity(smsIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }

    private fun initEmailShare() {
        binding.emailShare.setOnClickListener {
            viewModel.analytics.logShareByEmail()

            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, GlobalData.getString("share.email.subject"))
            val message = GlobalData.getString("share.email.body").formatSafely(
                viewModel.user?.referralCode.orEmpty(),
                GlobalData.settings.deeplinkToApp ?: "https://referral.example/app"
            )
            emailIntent.putExtra(Intent.EXTRA_TEXT, message)
            emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(emailIntent)
        }
    }

    private fun initGlobalShare() {
        binding.globalShare.setOnClickListener {
            viewModel.analytics.logShareByOther()

            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            val user = viewModel.user
            // Unlike SMS and email, this message uses the user's shareUrl instead of the deeplink.
            // A null user or null field becomes an empty string.
            val message =
                GlobalData.getString("share.other.option").formatSafely(user?.referralCode ?: "", user?.shareUrl ?: "")
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)
            startActivity(sendIntent)
        }
    }

    private fun getUser() {
        // Passes the view lifecycle's scope, so work the view model launches in it ends when the
        // view is destroyed. The callback replaces the code shown in onViewCreated.
        viewModel.getUser(viewLifecycleOwner.lifecycleScope) {
            binding.code.text = it.referralCode
        }
    }

    override fun setLocalization() {
        with(binding) {
            toolbar.title.text = GlobalData.getString("free.ride.title")
            shareTitle.text = GlobalData.getString("share.title")
            sharePromoText.text = GlobalData.getString("share.description")
            thisOption.text = GlobalData.getString("share.additional.info")
        }
    }
}
