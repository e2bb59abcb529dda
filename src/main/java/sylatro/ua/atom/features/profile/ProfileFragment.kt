/*
 * Shows the signed-in user's profile and lets them edit name and e-mail, toggle marketing e-mails,
 * delete a saved card, change language, open legal documents and log out. onViewCreated wires the
 * controls in a fixed order and ends with getUser, whose callback stores whether a card is saved
 * and reruns initView, so the fields show the freshly loaded user. Every request goes through a
 * viewModel method that takes the view lifecycle scope plus callbacks. While a request runs, the
 * fragment swaps a label for a Lottie spinner and restores it in the callbacks. All visible texts
 * come from GlobalData.getString keys. setLocalization reapplies them after a language change.
 */
package sylatro.ua.atom.features.profile

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.databinding.ProfileFragmentBinding
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.setOnClickListenerWithDelayForSecondClick
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Scoped to this fragment, so the cached user, card flag and requests live as long as the
     * fragment does.
     */
    override val viewModel: ProfileViewModel by viewModels()
    override val contentLayoutId: Int get() = R.layout.profile_fragment

    /**
     * Internal rather than private, so it can be reached from anywhere in the same module.
     */
    internal val binding by viewBinding(ProfileFragmentBinding::bind)

    /**
     * Stays null until getLanguages succeeds; while it is null, every opening of the language
     * chooser fetches the list again.
     */
    internal var languageList: List<Language>? = null

    /**
     * initView runs before the user is loaded, so it first fills the fields from whatever
     * viewModel.user holds, possibly nothing; getUser, called last, refreshes them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        initView()
        initDeleteCard()
        initLanguage()
        initSave()
        initLogOut()
        initLegalDocuments()
        getUser()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    /**
     * Placing the selection at the text length puts the cursor after the existing name rather than
     * at the start.
     */
    private fun initName() {
        val nameEditText = binding.name
        nameEditText.setText(viewModel.user?.name)
        nameEditText.setSelection(nameEditText.length())
    }

    private fun initEmail() {
        val emailEditText = binding.email
        emailEditText.setText(viewModel.user?.email)
        emailEditText.setSelection(emailEditText.length())
    }

    private fun initPhone() {
        binding.phone.setText(viewModel.user?.phone)
    }

    private fun initDocVerify() {
        val documentVerification = binding.docVerify
        // A null user or a null flag counts as false, which hides both the row and its separator
        // line.
        val showDocumentVerification = viewModel.user?.showDocumentVerificationInProfile ?: false
        documentVerification.isVisible = showDocumentVerification
        binding.docVerifyLine.isGone = !showDocumentVerification

        if (showDocumentVerification) {
            documentVerification.text = GlobalData.getString("profile.option.document.verification")
        }

        // The listener is attached even while the row is hidden, and is attached again each time
        // initView reruns.
        documentVerification.setOnClickListenerWithDelayForSecondClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.navigateToIdentityVerificationRequiredDialog()
        }
    }

    private fun initMarketing() {
        // The local copy lets the switch callbacks below capture the resolved binding instead of
        // going back through the delegate.
        val binding = binding
        // When the setting is off, the marketing row and its line keep the visibility they were
        // given in the layout.
        if (!GlobalData.settings.marketingEmailsCheckboxEnabled) return
        binding.marketing.isVisible = true
        binding.marketingLine.isVisible = true

        binding.marketingLabel.text = GlobalData.getString("profile.marketing.checkbox")
        val marketingSwitch = binding.marketingSwitch
        marketingSwitch.isChecked = viewModel.user?.agreeMarketing ?: false
        marketingSwitch.setOnClickListener {
            // By the time this runs the switch has already toggled, so isChecked holds the
            // requested value. Making it unclickable blocks repeated taps until onComplete
            // re-enables it. onError flips it back to the previous value. onLongRequest hides the
            // switch behind a progress indicator, and onComplete reverses that.
            marketingSwitch.isClickable = false
            viewModel.updateUserAgreeToMarketing(
                viewLifecycleOwner.lifecycleScope,
                marketingSwitch.isChecked,
                onError = {
                    marketingSwitch.isChecked = !marketingSwitch.isChecked
                },
                onComplete = {
                    marketingSwitch.isClickable = true
                    marketingSwitch.isVisible = true
                    binding.marketingSwitchProgressIndicator.isGone = true
                },
                onLongRequest = {
                    marketingSwitch.isInvisible = true
                    binding.marketingSwitchProgressIndicator.isVisible = true
                }
            )
        }
        // A ColorStateList takes the first entry whose states match. The empty array matches any
        // state, so it must come last. For example, a checked switch resolves to index 0 and an
        // unchecked one falls through to index 1.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // Checked state
            intArrayOf() // Unchecked state
        )

        // Thumb: the secondary color when checked, colorSurface otherwise.
        val thumbColors = intArrayOf(
            marketingSwitch.context.getSecondaryColor(),
            marketingSwitch.context.resolveAttribute(R.attr.colorSurface)
        )
        val thumbTint = ColorStateList(states, thumbColors)
        marketingSwitch.thumbTintList = thumbTint

        // Track: the getSecondaryColor(150) variant when checked, colorOnSurface otherwise.
        val trackColors = intArrayOf(
            marketingSwitch.context.getSecondaryColor(150),
            marketingSwitch.context.resolveAttribute(R.attr.colorOnSurface)
        )
        val trackTint = ColorStateList(states, trackColors)
        marketingSwitch.trackTintList = trackTint
    }

    /**
     * Reruns after every getUser, so each step must tolerate being applied again to already filled
     * views.
     */
    private fun initView() {
        initName()
        initEmail()
        initPhone()
        initDocVerify()
        initMarketing()
        checkCardState()
    }

    /**
     * Builds a fresh confirmation dialog on each tap. It is not cancelable, so only its two
     * buttons close it.
     */
    private fun initDeleteCard() {
        val deleteCard = binding.deleteCard

        deleteCard.setOnClickListener {
            // Inflated without a parent, because the AlertDialog provides the container through
            // setView.
            val deleteCardAlertView = LayoutInflater.from(activity).inflate(R.layout.base_alert, null)
            val deleteCardAlertDialog = AlertDialog.Builder(activity)
                .setView(deleteCardAlertView)
                .setCancelable(false)
                .create()

            // A transparent window background lets the inflated layout's own background show
            // without the default dialog frame.
            deleteCardAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            deleteCardAlertView?.run {
                findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.shok)
                findViewById<TextView>(R.id.title)?.text = GlobalData.getString("alert.delete.card.title")
                findViewById<TextView>(R.id.subtitle)?.text =
                    GlobalData.getString("alert.delete.card.description")

                findViewById<TextView>(R.id.negative)?.run {
                    text = GlobalData.getString("prompt_cancel")
                    setOnClickListener { deleteCardAlertDialog.dismiss() }
                }

                findViewById<TextView>(R.id.positive)?.run {
                    text = GlobalData.getString("alert.delete.card.submit")
                    setTextColor(Color.parseColor("#EB6B6B"))
                    setOnClickListener {
                        // The dialog is dismissed before delete starts, so the spinner on the card
                        // row is the only progress shown.
                        deleteCardAlertDialog.dismiss()
                        delete()
                    }
                }
            }
            deleteCardAlertDialog.show()
        }
    }

    /**
     * Opens a language chooser. Choosing a different language renames the positive label to the
     * "save" text, and the save click treats that label as the signal to submit.
     */
    private fun initLanguage() {
        binding.language.setOnClickListener {
            val chooseLangAlertView = LayoutInflater.from(activity).inflate(R.layout.choose_language_alert, null)
            with(chooseLangAlertView) {
                findViewById<TextView>(R.id.title).text = GlobalData.getString("profile.option.language")
                findViewById<TextView>(R.id.positive).text = GlobalData.getString("profile.language.close")
            }

            val chooseLangAlertDialog = AlertDialog.Builder(activity).setView(chooseLangAlertView).create()
            chooseLangAlertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            // With a cached list, the adapter is set at once. Otherwise a spinner is shown and the
            // list is fetched; on success it is cached in languageList and shown.
            chooseLangAlertView?.findViewById<ListView>(R.id.language)?.let { listView ->
                languageList?.let { languages ->
                    listView.adapter = LanguageAdapter(listView.context, languages).apply {
                        // Fires when the user picks a language, switching the close label to the
                        // save label.
                        changeListener = LanguageAdapter.ChangeLanguageListener {
                            chooseLangAlertView.findViewById<TextView>(R.id.positive)
                                .text = GlobalData.getString("profile.language.save")
                        }
                    }
                } ?: run {
                    val lottieProgress = chooseLangAlertView.findViewById<LottieAnimationView>(R.id.lottieProgress)
                    lottieProgress?.run {
                        playAnimation()
                        isVisible = true
                        // KeyPath("**") matches every layer, so the color filter tints the whole
                        // animation.
                        addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                            PorterDuffColorFilter(Color.parseColor("#242833"), PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                    // The first callback caches and shows the fetched list; the second hides the
                    // spinner.
                    viewModel.getLanguages(
                        viewLifecycleOwner.lifecycleScope,
                        {
                            languageList = it
                            languageList?.let { languages ->
                                val adapter = LanguageAdapter(listView.context, languages).apply {
                                    changeListener = LanguageAdapter.ChangeLanguageListener {
                                        chooseLangAlertView.findViewById<TextView>(R.id.positive)
                                            .text = GlobalData.getString("profile.language.save")
                                    }
                                }

                                listView.adapter = adapter
                            }
                        },
                        {
                            lottieProgress?.isGone = true
                        }
                    )
                }
            }

            // A tap here either submits the picked language or, when the label still reads
            // "close", just dismisses the dialog.
            chooseLangAlertView?.findViewById<LinearLayout>(R.id.save)?.setOnClickListener {
                val saveText = chooseLangAlertView.findViewById<TextView>(R.id.positive)
                // The positive button reads "save" only after another language was picked
                if (saveText?.text == GlobalData.getString("profile.language.save")) {
                    // checkedPosition indexes into languageList, so the adapter must have been
                    // built from that same list, which both branches above ensure.
                    val selectedLanguage = languageList?.get(
                        (chooseLangAlertView.findViewById<ListView>(R.id.language)
                            ?.adapter as LanguageAdapter).checkedPosition
                    )
                    // A language without a code sends nothing and leaves the dialog open.
                    selectedLanguage?.code?.let { languageCode ->
                        viewModel.updateUserLanguageCode(
                            viewLifecycleOwner.lifecycleScope,
                            languageCode,
                            onSuccess = ProfileFragmentInitLanguageClosure1x1x4x1x1x1(
                                this, languageCode, chooseLangAlertDialog, chooseLangAlertView
                            ))
                    }
                } else {
                    chooseLangAlertDialog.dismiss()
                }
            }
            chooseLangAlertDialog.show()
        }
    }

    /**
     * Validates the e-mail before sending anything. An empty or malformed address only shows the
     * wrong-e-mail dialog.
     */
    private fun initSave() {
        val binding = binding
        binding.save.setOnClickListener {
            val mailText = binding.email.text?.toString() ?: ""
            // For example, "user@example" fails the Patterns.EMAIL_ADDRESS check and no request is
            // made.
            if (TextUtils.isEmpty(mailText) || !Patterns.EMAIL_ADDRESS.matcher(mailText).matches()) {
                viewModel.showWrongEmailDialog()
            } else {
                // The label is blanked so the spinner, tinted to the button's text color, can take
                // its place.
                binding.save.text = ""
                binding.lottieSave.run {
                    playAnimation()
                    isVisible = true
                    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(binding.save.currentTextColor, PorterDuff.Mode.SRC_ATOP)
                    }
                }
                viewModel.updateUser(
                    viewLifecycleOwner.lifecycleScope,
                    // An unchanged e-mail is sent as null
                    email = if (viewModel.user?.email == binding.email.text?.toString()) null
                    else binding.email.text?.toString(),
                    name = binding.name.text?.toString(),
                    onSuccess = {
                        ProfileFragmentInitSaveClosure1x1x2(this)(it)
                        getUser()
                    },
                    onError = {
                        binding.save.text = GlobalData.getString("profile.save")
                        binding.lottieSave.isGone = true
                    }
                )
            }
        }
    }

    /**
     * Logout confirmation without a subtitle. Only the positive button leads on, calling
     * navigateToRegisterFragment after closing the dialog.
     */
    private fun initLogOut() {
        binding.logout.setOnClickListener {
            val alertView = LayoutInflater.from(activity).inflate(R.layout.base_alert, null)
            val alertDialog = AlertDialog.Builder(activity)
                .setView(alertView)
                .setCancelable(false)
                .create()
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            alertView?.findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.offended_face)
            alertView?.findViewById<TextView>(R.id.title)?.text = GlobalData.getString("alert.logout.title")
            // Hidden because the logout confirmation has only a title.
            alertView?.findViewById<TextView>(R.id.subtitle)?.isGone = true

            alertView?.findViewById<TextView>(R.id.negative)?.run {
                text = GlobalData.getString("prompt_cancel")
                setOnClickListener { alertDialog.dismiss() }
            }

            alertView?.findViewById<TextView>(R.id.positive)?.run {
                text = GlobalData.getString("alert.logout.submit")
                setTextColor(Color.parseColor("#EB6B6B"))
                setOnClickListener {
                    alertDialog.dismiss()
                    viewModel.navigateToRegisterFragment()
                }
            }
            alertDialog.show()
        }
    }

    /**
     * Reuses the language chooser layout, filling its list (id language) with the two document
     * titles.
     */
    private fun initLegalDocuments() {
        binding.legalDocuments.setOnClickListener {
            val view = LayoutInflater.from(activity).inflate(R.layout.choose_language_alert, null)
            with(view) {
                findViewById<TextView>(R.id.title).text = GlobalData.getString("profile.option.legal.documents")
                findViewById<TextView>(R.id.positive).text = GlobalData.getString("close.button")
            }

            val dialog = AlertDialog.Builder(activity).setView(view).create()
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

            view?.let {
                if (view.findViewById<ListView>(R.id.language) != null) {
                    val documentsListView = it.findViewById<ListView>(R.id.language)
                    documentsListView?.let { listView ->
                        val documentsList = arrayListOf(
                            GlobalData.getString("terms.webview.title"),
                            GlobalData.getString("policy.title")
                        )
                        val adapter = DocumentsAdapter(listView.context, documentsList).apply {
                            changeListener = ProfileFragmentInitLegalDocumentsClosure1x1x3x1x1(dialog, this@ProfileFragment, documentsList)
                        }
                        listView.adapter = adapter
                    }
                }
            }

            // In this dialog the save container only closes it.
            view?.findViewById<LinearLayout>(R.id.save)?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Visibility depends only on viewModel.isCardAdded, which getUser sets from the loaded user.
     */
    private fun checkCardState() {
        val binding = binding
        if (viewModel.isCardAdded) {
            binding.deleteCard.isVisible = true
            binding.line.isVisible = true
        } else {
            binding.deleteCard.isGone = true
            binding.line.isGone = true
        }
    }

    /**
     * Restores the label that delete blanked and hides its spinner.
     */
    private fun stopDeleteCardLoading() {
        val binding = binding
        binding.lottieDeleteCard.isGone = true
        binding.deleteCard.text = GlobalData.getString("profile.option.delete.card")
    }

    /**
     * Replaces the delete label with a spinner tinted to the label's text color, then asks the
     * view model to delete the card.
     */
    private fun delete() {
        val binding = binding
        binding.deleteCard.text = ""
        binding.lottieDeleteCard.run {
            playAnimation()
            isVisible = true
            addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(binding.deleteCard.currentTextColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
        viewModel.deleteCard(
            viewLifecycleOwner.lifecycleScope,
            onSuccess = {
                stopDeleteCardLoading()
                checkCardState()
                getUser()
            },
            onError = {
                stopDeleteCardLoading()
            }
        )
    }

    /**
     * Called with the chosen code, the chooser dialog and its view. It puts a spinner in place of
     * the positive label, tinted to that label's color, with black when the label is missing. On
     * success it reapplies texts and closes the dialog. On error it restores the save label, so
     * the next tap on save submits again.
     */
    internal fun updateLocalization(languageCode: String, alertDialog: AlertDialog, alertView: View) {
        val positiveButton = alertView.findViewById<TextView>(R.id.positive)
        positiveButton?.text = ""

        val lottieAnimationView = alertView.findViewById<LottieAnimationView>(R.id.lottie)
        lottieAnimationView.let {
            lottieAnimationView?.playAnimation()
            lottieAnimationView?.isVisible = true
            lottieAnimationView?.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(
                    positiveButton?.currentTextColor ?: Color.BLACK,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        viewModel.loadLocalization(
            viewLifecycleOwner.lifecycleScope,
            languageCode,
            onSuccess = {
                setLocalization()
                lottieAnimationView?.isGone = true
                alertDialog.dismiss()
            },
            onError = {
                alertView.findViewById<TextView>(R.id.positive)?.text =
                    GlobalData.getString("profile.language.save")
                lottieAnimationView?.isGone = true
            }
        )
    }

    /**
     * Overrides the base class hook. It rewrites only the static labels and hints; user data
     * fields are left alone.
     */
    override fun setLocalization() {
        with(binding) {
            toolbar.title.text = GlobalData.getString("menu.profile")
            language.text = GlobalData.getString("profile.option.language")
            legalDocuments.text =
                GlobalData.getString("profile.option.legal.documents")
            deleteCard.text = GlobalData.getString("profile.option.delete.card")
            logout.text = GlobalData.getString("profile.option.logout")
            save.text = GlobalData.getString("profile.save")
            name.hint = GlobalData.getString("name.placeholder")
            email.hint = GlobalData.getString("email.placeholder")
        }
    }

    /**
     * Reloads the user. A missing isCreditCardSaved counts as no card, and initView then refills
     * every field from the new data.
     */
    internal fun getUser() {
        viewModel.getUser(viewLifecycleOwner.lifecycleScope) {
            viewModel.isCardAdded = it.isCreditCardSaved ?: false
            initView()
        }
    }
}
