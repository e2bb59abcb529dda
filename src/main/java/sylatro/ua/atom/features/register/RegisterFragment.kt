/*
 * Registration screen that collects name, email, phone number with country code, and optionally
 * document photos, terms acceptance and a marketing opt-in, then hands them to the view model to
 * create the account. Every input change runs checkAvailableRegistration, which turns the
 * create-account card on or off and restyles it. Results from other screens (country picker,
 * login, phone confirmation, document scanner) come back through the current back stack entry's
 * SavedStateHandle, and each is removed once applied. The view model is scoped to the registration
 * graph, so country, phone number and document images survive trips to those screens and
 * recreation of this view.
 */
package sylatro.ua.atom.features.register

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import coil.load

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import sylatro.ua.atom.BuildConfig
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.databinding.RegisterFragmentBinding
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.choosecountry.ChooseCountryFragment
import sylatro.ua.atom.features.login.LoginFragment
import sylatro.ua.atom.features.phoneconfirmation.PhoneConfirmationFragment
import sylatro.ua.atom.features.scandriverlicense.ScanDriverLicenseFragment

import timber.log.Timber

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Scoped to the R.id.registration navigation graph, so every destination in that graph that
     * requests it this way shares one instance. Its phoneNumber, country and documentImages
     * therefore outlive this fragment's view while the user visits other screens.
     */
    override val viewModel: RegisterViewModel by navGraphViewModels(R.id.registration) {
        defaultViewModelProviderFactory
    }
    private val binding by viewBinding(RegisterFragmentBinding::bind)

    override val contentLayoutId: Int = R.layout.register_fragment

    /**
     * Listeners are attached before the button state is first computed, and the back stack
     * observers come last so any pending result is applied on top of the restored state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analytics.logAuthorizationScreenOpened()
        initSystemBarsGuidelines()
        initRemove()
        initWaves()
        initCreateAccountTextView()
        initDocContainer()
        initTermsCheckbox()
        initName()
        initEmail()
        initPhoneNumber()
        initPhoneCode()
        initCreateAccount()
        initAddDocs()
        initLogin()
        initMarketing()
        // Rebuilds the photo area from viewModel.documentImages, which may already hold images
        // from before the view was recreated; an empty list resets the area to the add-documents
        // state.
        onPhotoChanged()
        // Sets the initial enabled state and styling of the create-account card; after this,
        // listeners and observers recompute it.
        checkAvailableRegistration()
        observeCountryInBackStack()
        observePhoneNumberInBackStack()
        observeIsPhoneNumberVerifiedInBackStack()
        observeDocumentImagesInBackStack()
    }

    private fun initSystemBarsGuidelines() {
        binding.statusBarGuideline.setAsStatusBarGuideline()
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initRemove() {
        binding.remove.setOnClickListener {
            removeDocumentImages()
        }
    }

    private fun initWaves() {
        with(binding.waves) {
            // Waves are only shown for the Atom flavors
            if (BuildConfig.FLAVOR !in listOf("aAtom", "aAtomDev", "aAtomDemo")) {
                visibility = View.GONE
            }
        }
    }

    private fun initCreateAccountTextView() {
        binding.createAccountTextView.text = GlobalData.getString("continue.button.text")
    }

    /**
     * With document verification off, the photo section stays hidden and
     * checkAvailableRegistration does not require images.
     */
    private fun initDocContainer() {
        with(binding.docContainer) {
            if (!GlobalData.settings.isDocumentVerificationEnabled) {
                visibility = View.GONE
            }
        }
    }

    /**
     * The checkbox only blocks registration when the setting shows it, and toggling it
     * re-evaluates the button.
     */
    private fun initTermsCheckbox() {
        with(binding.termsCheckbox) {
            isVisible = GlobalData.settings.showTermsCheckbox
            setOnCheckedChangeListener { _, _ -> checkAvailableRegistration() }
        }
    }

    /**
     * Re-evaluates the button after every edit, so the card tracks the field content as the user
     * types.
     */
    private fun initName() {
        binding.name.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkAvailableRegistration()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )
    }

    private fun initEmail() {
        binding.email.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    checkAvailableRegistration()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )
    }

    /**
     * Copies the field into viewModel.phoneNumber on every edit before re-evaluating, so the
     * number is kept when the view is recreated. Programmatic setText calls (for example from the
     * login result) go through this path as well.
     */
    private fun initPhoneNumber() {
        binding.phoneNumber.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.phoneNumber = s.toString()
                    checkAvailableRegistration()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            },
        )
    }

    /**
     * Both the code box and the flag open the country picker; the choice returns through
     * observeCountryInBackStack.
     */
    private fun initPhoneCode() {
        binding.phoneCodeContainer.setOnClickListener {
            viewModel.navigateToChooseCountryFragment()
        }
        binding.flagContainer.setOnClickListener {
            viewModel.navigateToChooseCountryFragment()
        }
        updatePhoneCode()
    }

    private fun initCreateAccount() {
        binding.createAccount.setOnClickListener {
            // setOnClickListener does not fire for a disabled view when the user taps, but
            // callOnClick (used after phone verification) invokes the listener directly, so this
            // check is what stops an incomplete form from being submitted that way.
            if (!binding.createAccount.isEnabled) {
                return@setOnClickListener
            }
            // Field values are read from the views at click time, not from the view model, and the
            // create call runs in the view lifecycle scope, so it is tied to this view's lifetime.
            viewModel.createAccount(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                email = binding.email.text.toString(),
                name = binding.name.text.toString(),
                phoneNumber = binding.phoneNumber.text.toString(),
                agreeToMarketing = binding.marketingCheckbox.isChecked,
                showProgressIndicator = {
                    binding.createAccountTextView.text = ""
                    binding.lottie.run {
                        playAnimation()
                        visibility = View.VISIBLE
                        // KeyPath("**") matches every layer of the animation, so the whole spinner
                        // is tinted with the label's current text color, which
                        // checkAvailableRegistration set to the active button text color.
                        addValueCallback(
                            KeyPath("**"),
                            LottieProperty.COLOR_FILTER,
                        ) {
                            PorterDuffColorFilter(
                                binding.createAccountTextView.currentTextColor,
                                PorterDuff.Mode.SRC_ATOP,
                            )
                        }
                    }
                },
                onError = {
                    binding.lottie.visibility = View.GONE
                    binding.createAccountTextView.text = GlobalData.getString("create.account.button")
                },
            )
        }
    }

    private fun initAddDocs() {
        binding.addDocs.setOnClickListener {
            viewModel.navigateToScanDriverLicenseFragment()
        }
    }

    private fun initLogin() {
        binding.login.setOnClickListenerForOneClick {
            viewModel.navigateToLoginFragment()
        }
    }

    /**
     * When the setting is off the marketing row keeps whatever visibility the layout gives it;
     * marketingCheckbox.isChecked is still read when the account is created.
     */
    private fun initMarketing() {
        if (!GlobalData.settings.marketingEmailsCheckboxEnabled) {
            return
        }
        binding.marketing.visibility = View.VISIBLE
        binding.marketingLabel.text = GlobalData.getString("registration.marketing.checkbox")
    }

    /**
     * Shows the code with a plus sign, e.g. a phoneCode of 380 becomes "+380", and loads the
     * matching flag by ISO code.
     */
    private fun updatePhoneCode() {
        val country = viewModel.country
        binding.phoneCode.setText("+${country.phoneCode}")
        Country.loadImage(binding.flag, country.codeIso)
    }

    /**
     * Another destination writes a Country into this entry's SavedStateHandle; the LiveData
     * delivers it when this screen is visible again. Removing the key marks the result as
     * consumed, so a later view recreation does not apply it again.
     */
    private fun observeCountryInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Country>(ChooseCountryFragment.KEY_COUNTRY).observe(
                viewLifecycleOwner,
            ) { country ->
                viewModel.country = country
                updatePhoneCode()
                remove<Country>(ChooseCountryFragment.KEY_COUNTRY)
            }
        }
    }

    private fun observePhoneNumberInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<String?>(LoginFragment.KEY_PHONE_NUMBER).observe(
                viewLifecycleOwner,
            ) { phoneNumber ->
                binding.phoneNumber.setText(phoneNumber)
                remove<String?>(LoginFragment.KEY_PHONE_NUMBER)
            }
        }
    }

    private fun observeIsPhoneNumberVerifiedInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            // A true value resubmits the form by clicking the button programmatically, so the same
            // isEnabled guard and current field values apply. A false value is only cleared.
            getLiveData<Boolean>(PhoneConfirmationFragment.KEY_PHONE_NUMBER_VERIFIED).observe(
                viewLifecycleOwner,
            ) { isVerified ->
                if (isVerified) {
                    binding.createAccount.callOnClick()
                }
                remove<Boolean>(PhoneConfirmationFragment.KEY_PHONE_NUMBER_VERIFIED)
            }
        }
    }

    private fun observeDocumentImagesInBackStack() {
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<List<File>>(ScanDriverLicenseFragment.KEY_IMAGES).observe(
                viewLifecycleOwner,
            ) { images ->
                if (images.isNotEmpty()) {
                    viewModel.documentImages = images
                    onPhotoChanged()
                }
                remove<List<File>>(ScanDriverLicenseFragment.KEY_IMAGES)
            }
        }
    }

    /**
     * Applies one of two visual states: disabled (inactive text color, fixed background color, no
     * border, zero elevation) or enabled (active text color, colorPrimary background, border
     * drawable). Checks run in order: the terms checkbox, then the fields, then document images
     * when verification is on. Needs the fragment to be attached, because requireActivity throws
     * otherwise.
     */
    private fun checkAvailableRegistration() {
        val activity = requireActivity()
        with(binding) {
            val isTermsCheckboxNotEnabled =
                GlobalData.settings.showTermsCheckbox && !termsCheckbox.isChecked
            if (isTermsCheckboxNotEnabled) {
                val buttonInactiveColor = TypedValue().apply {
                    activity.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, this, true)
                }
                createAccount.elevation = 0F
                createAccountTextView.setTextColor(buttonInactiveColor.data)
                createAccount.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
                // Resource id 0 clears the border drawable set in the enabled state.
                border.setBackgroundResource(0)
                createAccount.isEnabled = false
                return
            }
            val nameText = name.text?.toString()
            val emailText = email.text?.toString()
            val phoneNumberText = phoneNumber.text?.toString()
            val isEmailNotValid =
                TextUtils.isEmpty(emailText) || !Patterns.EMAIL_ADDRESS.matcher(
                    emailText,
                ).matches()
            // Only emptiness is tested, so a name made of spaces passes; the phone number likewise
            // only has to be non-empty.
            val isNameOrEmailEmpty = nameText.isNullOrEmpty() || emailText == null
            val isPhoneNumberEmpty = phoneNumberText.isNullOrEmpty()
            if (isNameOrEmailEmpty || isEmailNotValid || isPhoneNumberEmpty) {
                val buttonInactiveColor = TypedValue().apply {
                    activity.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, this, true)
                }
                createAccountTextView.setTextColor(buttonInactiveColor.data)
                createAccount.elevation = 0F
                createAccount.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
                border.setBackgroundResource(0)
                createAccount.isEnabled = false
                return
            }
            // Without document verification, valid fields (and accepted terms, checked above) are
            // enough to enable the button.
            if (!GlobalData.settings.isDocumentVerificationEnabled) {
                val activeButtonTextColor = TypedValue().apply {
                    activity.theme?.resolveAttribute(R.attr.active_button_hex_text_color, this, true)
                }
                createAccountTextView.setTextColor(activeButtonTextColor.data)

                val colorPrimary = TypedValue().apply {
                    activity.theme?.resolveAttribute(R.attr.colorPrimary, this, true)
                }
                createAccount.setCardBackgroundColor(colorPrimary.data)
                border.setBackgroundResource(R.drawable.active_button_border)

                val activeBtnBorderWidth = TypedValue().apply {
                    activity.theme?.resolveAttribute(R.attr.active_button_hex_border_width, this, true)
                }
                // Only zero versus non-zero matters here: a themed border width flattens the card.
                // When the width is zero, elevation is left at whatever value it already has.
                if (activeBtnBorderWidth.data.toFloat() != 0F) {
                    createAccount.elevation = 0F
                }
                createAccount.isEnabled = true
            } else {
                // With document verification on, at least one captured image is needed in addition
                // to the field checks.
                if (!viewModel.documentImages.isNullOrEmpty()) {
                    val activeButtonTextColor = TypedValue().apply {
                        activity.theme?.resolveAttribute(R.attr.active_button_hex_text_color, this, true)
                    }
                    createAccountTextView.setTextColor(activeButtonTextColor.data)

                    val colorPrimary = TypedValue().apply {
                        activity.theme?.resolveAttribute(R.attr.colorPrimary, this, true)
                    }
                    createAccount.setCardBackgroundColor(colorPrimary.data)
                    border.setBackgroundResource(R.drawable.active_button_border)

                    val activeBtnBorderWidth = TypedValue().apply {
                        activity.theme?.resolveAttribute(R.attr.active_button_hex_border_width, this, true)
                    }
                    if (activeBtnBorderWidth.data.toFloat() != 0F) {
                        createAccount.elevation = 0F
                    }
                    createAccount.isEnabled = true
                } else {
                    val buttonInactiveColor = TypedValue().apply {
                        activity.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, this, true)
                    }
                    createAccount.elevation = 0F
                    createAccountTextView.setTextColor(buttonInactiveColor.data)
                    createAccount.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
                    border.setBackgroundResource(0)
                    createAccount.isEnabled = false
                }
            }
        }
    }

    /**
     * Shows the last captured image as the preview and a counter only when there is more than one,
     * e.g. three images show "3" and one image hides the counter. If updating the views fails, the
     * error is logged and reported to Crashlytics, and the button is still re-evaluated below.
     */
    private fun onPhotoChanged() {
        if (viewModel.documentImages.isEmpty()) {
            // Also runs for the initial call from onViewCreated when nothing has been scanned yet.
            removeDocumentImages()
        } else {
            try {
                with(binding) {
                    photo.scaleType = ImageView.ScaleType.CENTER_CROP
                    photo.isSelected = true

                    viewModel.documentImages.lastOrNull()?.let {
                        photo.load(it)
                    }
                    if (viewModel.documentImages.size == 1) {
                        photoCounter.visibility = View.GONE
                    } else {
                        photoCounter.visibility = View.VISIBLE
                        photoCounter.text = viewModel.documentImages.size.toString()
                    }
                    photoContainer.visibility = View.VISIBLE
                    remove.visibility = View.VISIBLE
                    addDocs.visibility = View.GONE
                }
            } catch (t: Exception) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
        checkAvailableRegistration()
    }

    /**
     * Clears the images held in the view model (not only the preview) and brings back the
     * add-documents button, then re-gates, since images may be required.
     */
    private fun removeDocumentImages() {
        viewModel.documentImages = emptyList()
        with(binding) {
            photoContainer.visibility = View.GONE
            remove.visibility = View.GONE
            photoCounter.visibility = View.GONE
            addDocs.visibility = View.VISIBLE
        }
        checkAvailableRegistration()
    }

    override fun setLocalization() {
        with(binding) {
            name.hint = GlobalData.getString("name.placeholder")
            email.hint = GlobalData.getString("email.placeholder")
            phoneCode.hint = GlobalData.getString("country.code.placeholder")
            this.phoneNumber.hint = GlobalData.getString("phone.placeholder")

            addDocs.text = GlobalData.getString("upload.document")

            legalDocuments.text = GlobalData.getString("terms.title.part.1")
            val string = SpannableString(
                String.format(
                    "%s %s %s %s",
                    GlobalData.getString("terms.title.part.1"),
                    GlobalData.getString("terms.title.part.2"),
                    GlobalData.getString("terms.title.part.3"),
                    GlobalData.getString("terms.title.part.4"),
                ),
            )
            // indexOf returns the first match, so a part 2 or part 4 text that also appears
            // earlier in the sentence places the span there. A part that is not found gives -1,
            // setSpan throws, and the sentence is shown without links.
            try {
                val termsStart = string.indexOf(GlobalData.getString("terms.title.part.2"))
                val policyStart = string.indexOf(GlobalData.getString("terms.title.part.4"))
                val termsTitleSize = GlobalData.getString("terms.title.part.2").length
                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The URL is the configured link with GlobalData.language appended
                            // directly, and the page title is a separate localized string.
                            viewModel.navigateToWebViewFragment(
                                GlobalData.settings.termsLink + GlobalData.language,
                                GlobalData.getString("terms.title"),
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // The default link styling is applied first, then replaced with the
                            // theme's active text color and no underline.
                            super.updateDrawState(ds)
                            updateDrawStateAsLink(ds)
                        }
                    },
                    termsStart,
                    termsStart + termsTitleSize,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            viewModel.navigateToWebViewFragment(
                                GlobalData.settings.policyLink + GlobalData.language,
                                GlobalData.getString("policy.title"),
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            updateDrawStateAsLink(ds)
                        }
                    },
                    policyStart,
                    policyStart + GlobalData.getString("terms.title.part.4").length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            } catch (t: Exception) {
                Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
            // ClickableSpan only receives taps when LinkMovementMethod is set on the TextView; the
            // transparent highlight hides the selection tint that would otherwise flash over a
            // tapped link.
            legalDocuments.linksClickable = true
            legalDocuments.movementMethod = LinkMovementMethod.getInstance()
            legalDocuments.text = string
            legalDocuments.setBackgroundResource(0)
            legalDocuments.highlightColor = resources.getColor(android.R.color.transparent)

            loginHere.text = GlobalData.getString("log.in")
            remove.text = GlobalData.getString("remove.document")
            registrationLabel.text = GlobalData.getString("registration.title")
            haveAccount.text = GlobalData.getString("have.account")
        }
    }

    /**
     * Resolves the theme attribute each time a link span is drawn; the color comes from
     * TypedValue.data as resolved from the theme.
     */
    private fun updateDrawStateAsLink(textPaint: TextPaint) {
        val hexColor = TypedValue().apply {
            requireContext().theme.resolveAttribute(R.attr.active_text_hex_color, this, true)
        }
        textPaint.color = hexColor.data
        textPaint.isUnderlineText = false
    }
}
