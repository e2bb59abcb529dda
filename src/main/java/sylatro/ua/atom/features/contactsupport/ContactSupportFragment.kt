/*
 * Builds the support screen. On view creation it adjusts the layout by build flavor, shows or
 * hides each contact option from GlobalData.settings, and then wires the click handlers. Tutorial
 * and FAQ taps go to the view model for navigation. Chat opens the Intercom messenger for the
 * current user, email sends a plain-text intent through a chooser, and call opens the dialer with
 * the support number. Contact details come from GlobalData.openApp, and labels come from
 * GlobalData.getString in setLocalization.
 */
package sylatro.ua.atom.features.contactsupport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import coil.load
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.R
import sylatro.ua.atom.data.messenger.Intercom
import sylatro.ua.atom.databinding.ContactSupportFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.helper.GlobalData
import timber.log.Timber

@AndroidEntryPoint
class ContactSupportFragment :
  Hilt_ContactSupportFragment() {

  override val contentLayoutId: Int = R.layout.contact_support_fragment
  override val viewModel: ContactSupportViewModel by viewModels()
  private val binding: ContactSupportFragmentBinding by viewBinding(ContactSupportFragmentBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initSystemBarsGuidelines()
    initToolbar(binding.toolbar)

    // True only for the three listed flavors; these keep the layout's default leaves and image
    // size.
    val isARelease = BuildConfig.FLAVOR == "aAtom" || BuildConfig.FLAVOR == "aAtomDev"
      || BuildConfig.FLAVOR == "aAtomDemo"

    // Other flavors hide the leaves and stretch the image to full width
    if (!isARelease) {
      binding.leafs.visibility = View.GONE

      binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // The 20 dp margin is converted to pixels for this device and then used as both the top
        // and bottom margin.
        val margin = view.context.dpToPx(20f)
        bottomMargin = margin
        topMargin = margin
        matchConstraintPercentWidth = 1f
      }
    }

    binding.apply {
      // Without a link, the image view keeps what the layout gives it. With a link, Coil loads the
      // image and fades it in over 1000 ms.
      if (GlobalData.settings.supportImageLink.isNotEmpty()) {
        image.load(GlobalData.settings.supportImageLink) {
          crossfade(true)
          crossfade(1_000)
        }
      }

      if (!GlobalData.settings.isSupportFaqEnabled) {
        faq.visibility = View.GONE
        line1.visibility = View.GONE
      }
      // The chat option and its divider are only ever made visible here. They appear only when
      // settings enable chat and the Intercom.ifIntercomIsEnabled block runs.
      if (GlobalData.settings.isSupportChatEnabled) {
        Intercom.ifIntercomIsEnabled {
          chatUs.visibility = View.VISIBLE
          line2.visibility = View.VISIBLE
        }
      }

      // line3 is hidden when either email or phone is turned off.
      if (!GlobalData.settings.isSupportEmailEnabled) {
        emailUs.visibility = View.GONE
        line3.visibility = View.GONE
      }
      if (!GlobalData.settings.isSupportPhoneEnabled) {
        line3.visibility = View.GONE
        callUs.visibility = View.GONE
      }
    }

    initHowToRide()
    initChatUs()
    initEmailUs()
    initCallUs()
    initFaq()
  }

  private fun initSystemBarsGuidelines() {
    binding.navigationBarGuideline.setAsNavigationBarGuideline()
  }

  private fun initHowToRide() {
    binding.howToRide.setOnClickListenerForOneClick { viewModel.navigateToTutorialFragment() }
  }

  private fun initChatUs() {
    binding.chatUs.setOnClickListener {
      // With no user from the view model, the tap does nothing. Otherwise the user is registered,
      // then updated, and then the messenger is shown.
      val user = viewModel.getUser() ?: return@setOnClickListener
      Intercom.registerIdentifiedUser(user.userId, user.email)
      Intercom.updateUser(user)
      Intercom.displayMessenger()
    }
  }

  private fun initEmailUs() {
    binding.emailUs.setOnClickListener {
      val intent = Intent(Intent.ACTION_SEND)
      intent.type = "text/plain"

      // EXTRA_EMAIL takes an array of addresses. Here it holds the single support address, which
      // is null when openApp is not set.
      intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(GlobalData.openApp?.supportEmail))

      // A subject is added only when the screen was opened with a vehicle. It is the
      // feedback.subject text and the vehicle name joined by " - ".
      viewModel.args.vehicle?.let {
        val title = "%s - %s".format(GlobalData.getString("feedback.subject"), it.name)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
      }

      // When the package com.google.android.gm is installed, the intent is limited to that
      // package, so the chooser offers only that app.
      if (isGmailAppInstalled()) {
        intent.setPackage("com.google.android.gm")
      }

      // If no activity can take the intent, the error is logged and reported instead of being
      // thrown.
      try {
        startActivity(Intent.createChooser(intent, "Send feedback..."))
      }
      catch (e: ActivityNotFoundException) {
        Timber.e(e)
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
  }

  private fun isGmailAppInstalled(): Boolean {
    // getPackageInfo throws NameNotFoundException for a package that is not installed, and that
    // case returns false.
    return try {
      requireContext().packageManager.getPackageInfo(
        "com.google.android.gm",
        PackageManager.GET_ACTIVITIES
      )
      true
    }
    catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  private fun initCallUs() {
    binding.callUs.setOnClickListener {
      try {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The support phone is placed in a tel: URI. ACTION_DIAL opens the dialer with the number
        // filled in but does not place the call. Any failure is logged and reported.
        intent.data = Uri.parse("tel:${GlobalData.openApp?.supportPhone}")
        startActivity(intent)
      } catch (e: Exception) {
        Timber.e(e)
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    }
  }

  private fun initFaq() {
    binding.faq.setOnClickListener {
      viewModel.navigateToWebViewFaqLink()
    }
  }

  /**
   * Each label on the screen is set from GlobalData.getString by its key.
   */
  override fun setLocalization() {
    binding.toolbar.title.text = GlobalData.getString("support.title")
    binding.howToRide.text = GlobalData.getString("menu.how.to.ride")
    binding.chatUs.text = GlobalData.getString("support.option.chat")
    binding.emailUs.text = GlobalData.getString("support.option.email")
    binding.callUs.text = GlobalData.getString("support.option.call")
    binding.faq.text = GlobalData.getString("faq")
  }
}
