/*
 * Runs a six-digit SMS confirmation screen: six single-character fields move focus forward as
 * digits are typed and backward on delete, and the submit button switches between an active and
 * inactive look once the joined input is six characters long. A code can also arrive from the
 * clipboard or from the view model's verification-code flow; both go through pasteCode. Submitting
 * verifies the code through the view model, then either logs in and loads the user or reports
 * success to the previous screen and pops back. A resend countdown driven by the view model labels
 * and recolors the resend button, and resend restarts it on success.
 */
package sylatro.ua.atom.features.phoneconfirmation

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DEL
import android.view.View
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.PhoneConfirmationFragmentBinding
import sylatro.ua.atom.extensions.formatSafely
import sylatro.ua.atom.extensions.hideKeyboard
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.showKeyboard
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PhoneConfirmationFragment : Hilt_PhoneConfirmationFragment() {

    /**
     * Set in onCreate, so it is ready before onViewCreated registers the clipboard listener on it.
     */
    private lateinit var clipboardManager: ClipboardManager

    companion object {
        /**
         * Saved-state key under which a successful non-login verification stores true on the
         * previous back stack entry.
         */
        const val KEY_PHONE_NUMBER_VERIFIED = "KEY_PHONE_NUMBER_VERIFIED"
    }

    @LayoutRes
    override val contentLayoutId: Int = R.layout.phone_confirmation_fragment

    override val viewModel: PhoneConfirmationViewModel by viewModels()

    private val binding: PhoneConfirmationFragmentBinding by viewBinding({
        PhoneConfirmationFragmentBinding.bind(
            it
        )
    })

    // A six-character clipboard text is treated as the SMS code and pasted into the fields
    private val onPrimaryClipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Only the first clip item is read; a null clip, item or text yields null, and null never
        // matches the length check.
        val clipText = clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
        if (clipText?.length == 6) {
            pasteCode(clipText)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        initResend()
        initSubmit()
        listenText()
        startTimer()
        // Paired with the removal in onDestroyView, so each view instance registers the listener
        // once and drops it when its binding goes away.
        clipboardManager.addPrimaryClipChangedListener(onPrimaryClipChangedListener)

        // Focus and the keyboard wait until the first field has been laid out.
        binding.code1.doOnLayout {
            it.requestFocus()
            showKeyboard()
        }
        observePhoneNumberVerificationCode()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initResend() {
        binding.run {
            resend.setOnClickListener {
                // The label is cleared so the Lottie animation stands in for it while the request
                // runs.
                resend.text = ""
                lottieResend.playAnimation()
                lottieResend.visibility = View.VISIBLE
                // The "**" key path matches every layer, and SRC_ATOP tints each one with the
                // resend label's current text color.
                lottieResend.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        resend.currentTextColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                // On success the countdown restarts, on error the resend title is restored, and
                // exit hides the animation whichever result came.
                viewModel.requestSMS(
                    coroutineScope = this@PhoneConfirmationFragment.viewLifecycleOwner.lifecycleScope,
                    onSuccess = { this@PhoneConfirmationFragment.startTimer() },
                    onError = {
                        this@PhoneConfirmationFragment.binding.resend.text =
                            GlobalData.getString("confirmation.resend.title")
                    },
                    exit = {
                        this@PhoneConfirmationFragment.binding.lottieResend.cancelAnimation()
                        this@PhoneConfirmationFragment.binding.lottieResend.visibility = View.GONE
                    }
                )
            }
        }
    }

    private fun initSubmit() {
        binding.submit.setOnClickListener {
            if (isVerificationCodeEntered()) {
                verifyVerificationCode()
            }
        }
    }

    internal fun verifyVerificationCode() {
        hideKeyboard()
        // The local copy lets the callbacks below work on the binding that existed when
        // verification began.
        val binding = binding
        viewModel.verifySmsCode(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            smsCode = getEnteredInput(),
            {
                // This unnamed positional callback shows the loading animation and clears the
                // submit label; resetConfirmationButton undoes both on error.
                binding.lottie.visibility = View.VISIBLE
                binding.submitTextView.text = ""
            },
            onSuccess = {
                if (viewModel.args.isLoginFlow)
                    login()
                else {
                    // The previous screen reads KEY_PHONE_NUMBER_VERIFIED from its saved state
                    // after this screen is popped.
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(KEY_PHONE_NUMBER_VERIFIED, true)
                    popBackStackAndCloseKeyboard()
                }
            },
            onError = { resetConfirmationButton() }
        )
    }

    /**
     * The tick callback receives milliseconds, and toSeconds truncates, so 45_999 shows as "45";
     * the finish callback restores the title and the theme's active text color.
     */
    internal fun startTimer() {
        viewModel.startTimer(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onTick = {
                binding.resend.text = GlobalData.getString("confirmation.resend.left.title")
                    .formatSafely(TimeUnit.MILLISECONDS.toSeconds(it).toString())
                binding.resend.setTextColor(Color.parseColor("#A7A7A7"))
            },
            onFinish = {
                binding.resend.text = GlobalData.getString("confirmation.resend.title")
                val value = TypedValue()
                activity?.theme?.resolveAttribute(
                    R.attr.active_text_hex_color,
                    value,
                    true
                )
                binding.resend.setTextColor(value.data)
            }
        )
    }

    private fun setSmsCodeOnFocusChangeListener(editText: EditText) {
        // A focused field shows no hint, and an unfocused one shows "0".
        editText.setOnFocusChangeListener { _, hasFocus ->
            editText.hint = if (hasFocus) "" else "0"
        }
    }

    // Case: 2=1; 3=2; 4=3...
    private fun setSmsCodeOnKeyListener(
        editText: EditText,
        previousEditText: EditText
    ) {
        // On a delete press in an empty field, focus moves back and the previous field is cleared,
        // so one backspace removes the prior digit. In a non-empty field only its own text is
        // cleared.
        editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_DEL && event.action == ACTION_DOWN) {
                if (editText.text.isNullOrEmpty()) {
                    previousEditText.requestFocus()
                    previousEditText.setText("")
                } else {
                    editText.setText("")
                }
            }

            // Returning false leaves the key event unconsumed, so default handling still runs.
            false
        }
    }

    // Case 1=2; 2=3; 3=4...
    private fun addSmsCodeTextChangedListener(
        currentEditText: EditText,
        nextEditText: EditText
    ) {
        // Each text change runs checkAvailableLogin, so clearing a field also switches the button
        // back to inactive.
        currentEditText.doAfterTextChanged {
            // Focus moves forward only when the field is non-empty, so clearing a field during
            // backspace handling keeps focus where the key listener put it.
            if (!it.isNullOrEmpty()) {
                nextEditText.requestFocus()
            }
            checkAvailableLogin()
        }
    }

    private fun listenText() = binding.run {
        setSmsCodeOnFocusChangeListener(code1)
        addSmsCodeTextChangedListener(code1, code2)
        code1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
        })

        setSmsCodeOnFocusChangeListener(code2)
        setSmsCodeOnKeyListener(code2, code1)
        addSmsCodeTextChangedListener(code2, code3)

        setSmsCodeOnFocusChangeListener(code3)
        setSmsCodeOnKeyListener(code3, code2)
        addSmsCodeTextChangedListener(code3, code4)

        setSmsCodeOnFocusChangeListener(code4)
        setSmsCodeOnKeyListener(code4, code3)
        addSmsCodeTextChangedListener(code4, code5)

        setSmsCodeOnFocusChangeListener(code5)
        setSmsCodeOnKeyListener(code5, code4)
        addSmsCodeTextChangedListener(code5, code6)

        setSmsCodeOnFocusChangeListener(code6)
        setSmsCodeOnKeyListener(code6, code5)
        // The last field is passed as its own "next", so typing there keeps focus on it.
        addSmsCodeTextChangedListener(code6, code6)
    }

    private fun observePhoneNumberVerificationCode() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted code goes straight to pasteCode, which reads indexes 0 to 5, so an
            // emitted code needs at least six characters.
            viewModel.phoneNumberVerificationCode.collect {
                pasteCode(it)
            }
        }
    }

    /**
     * Each setText fires the field's text listener, so focus jumps forward and checkAvailableLogin
     * runs after every digit. The explicit focus and selection then leave the cursor at the end of
     * the sixth field.
     */
    internal fun pasteCode(code: String) = binding.run {
        code1.setText(code[0].toString())
        code2.setText(code[1].toString())
        code3.setText(code[2].toString())
        code4.setText(code[3].toString())
        code5.setText(code[4].toString())
        code6.setText(code[5].toString())

        code6.requestFocus()
        code6.text?.length?.let {
            code6.setSelection(it)
        }
    }

    internal fun checkAvailableLogin() = binding.run {
        // The length is taken over the joined text of all six fields, so "12345" with one empty
        // field gives 5 and the button stays inactive.
        val verificationCodeEntered = isVerificationCodeEntered()
        if (verificationCodeEntered) {
            val value = TypedValue()
            activity?.theme?.resolveAttribute(
                R.attr.active_button_hex_text_color,
                value,
                true
            )
            submitTextView.setTextColor(value.data)

            val colorPrimary = TypedValue()
            activity?.theme?.resolveAttribute(
                R.attr.colorPrimary,
                colorPrimary,
                true
            )
            submit.setCardBackgroundColor(colorPrimary.data)
            border.setBackgroundResource(R.drawable.active_button_border)
            val borderWidth = TypedValue()
            activity?.theme?.resolveAttribute(
                R.attr.active_button_hex_border_width,
                borderWidth,
                true
            )
            // Elevation is dropped only when the theme's border-width attribute resolves to
            // non-zero data; otherwise it is left as it was.
            if (0F != borderWidth.data.toFloat()) submit.elevation =
                0F
        } else {
            val value = TypedValue().also {
                activity?.theme?.resolveAttribute(
                    R.attr.buttonInactiveTextColor,
                    it,
                    true
                )
            }
            submitTextView.setTextColor(value.data)
            submit.elevation = 0F
            // The inactive state uses a fixed background color and removes the border drawable by
            // setting resource 0.
            submit.setCardBackgroundColor(Color.parseColor("#D3D7E0"))
            border.setBackgroundResource(0)
        }
    }

    private fun isVerificationCodeEntered(): Boolean {
        return getEnteredInput().length == 6
    }

    /**
     * Field texts are joined in order from the first field to the sixth, and empty fields add
     * nothing.
     */
    private fun getEnteredInput(): String = binding.run {
        "${code1.text}${code2.text}${code3.text}${code4.text}${code5.text}${code6.text}"
    }

    private fun login() {
        // A successful login goes on to getUser, and a failure at either step restores the submit
        // button.
        viewModel.loginUser(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onSuccess = { getUser() },
            onError = { resetConfirmationButton() }
        )
    }

    private fun getUser() {
        viewModel.getUser(
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onError = { resetConfirmationButton() }
        )
    }

    override fun setLocalization() {
        binding.run {
            toolbar.title.text = GlobalData.getString("confirmation.title")
            submitTextView.text = GlobalData.getString("confirmation.button")
            // The plus sign is stripped from the country code before formatting, so "+380" is
            // inserted as "380" followed by the phone number.
            enterPromo.text = GlobalData.getString("confirmation.info.title")
                .formatSafely(
                    viewModel.args.phoneCountryCode.replace("+", ""),
                    viewModel.args.phoneNumber
                )
        }
    }

    /**
     * Shared error path for verification, login and user loading: it hides the loading animation
     * and restores the submit label.
     */
    private fun resetConfirmationButton() {
        binding.run {
            lottie.visibility = View.GONE
            submitTextView.text = GlobalData.getString("confirmation.button")
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView so it stops before the view and its
        // binding go away.
        clipboardManager.removePrimaryClipChangedListener(onPrimaryClipChangedListener)
        super.onDestroyView()
    }
}
