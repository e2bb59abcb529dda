/*
 * Drives the phone-number login screen: onViewCreated wires the views once, and the view model
 * holds the chosen country and typed number while the fragment mirrors them into the UI. Each edit
 * of the number updates the view model, restyles the continue button through checkAvailableLogin
 * and writes the number into the previous back stack entry under KEY_PHONE_NUMBER. A country
 * picked in the choose-country screen arrives through this entry's saved state, refreshes the code
 * and flag, and is passed on to the previous entry. Tapping continue asks the view model to
 * request an SMS, swapping the label for a tinted Lottie animation until onError restores it.
 */
package sylatro.ua.atom.features.login

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.databinding.LoginFragmentBinding
import sylatro.ua.atom.extensions.observeEventInBackStackEntry
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.showKeyboard
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.features.choosecountry.ChooseCountryFragment
import sylatro.ua.atom.features.login.error.LoginFailedUserNotFoundDialog

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Key under which the typed number is stored in the previous back stack entry's saved state,
     * so the screen below can read what was typed here.
     */
    companion object {
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
    }

    override val contentLayoutId: Int
        get() = R.layout.login_fragment
    override val viewModel by viewModels<LoginViewModel>()

    private val binding by viewBinding(LoginFragmentBinding::bind)

    /**
     * checkAvailableLogin runs after initPhoneNumber so the button style matches the number
     * restored from the view model; the keyboard call waits until the root has been laid out.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initWaves()
        initPhoneCode()
        initPhoneNumber()
        initSignUpButton()
        initCreateAccount()
        checkAvailableLogin()
        binding.root.doOnLayout {
            showKeyboard()
        }
        observeChooseCountryFragment()
        observeLoginFailedGoToRegistrationEvent()
    }

    private fun initSystemBarsGuidelines() {
        binding.statusBarGuideline.setAsStatusBarGuideline()
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initWaves() {
        // GONE rather than INVISIBLE, so the waves take no space when isAtomBuild is false.
        if (!viewModel.isAtomBuild) binding.waves.visibility = View.GONE
    }

    private fun initPhoneCode() {
        binding.phoneCode.setOnClickListener {
            viewModel.navigateToChooseCountryFragment()
        }
        binding.flagContainer.setOnClickListener {
            viewModel.navigateToChooseCountryFragment()
        }
        updatePhoneCode()
    }

    /**
     * Reads the country from the view model, so callers must set viewModel.country first; a
     * phoneCode of 44 is shown as +44.
     */
    private fun updatePhoneCode() {
        val country = viewModel.country
        binding.phoneCode.setText("+" + country.phoneCode)
        Country.loadImage(binding.flag, country.codeIso)
    }

    private fun initPhoneNumber() {
        val navController = findNavController()
        binding.phoneNumber.run {
            requestFocus()
            // The text is restored before the watcher is added, so this setText does not reach
            // afterTextChanged or write into the back stack.
            setText(viewModel.phoneNumber)
            addTextChangedListener(object : TextWatcher {

                // Every change, clearing the field included, goes to the view model and the
                // previous entry; with no previous entry the null-checked chain skips the write.
                override fun afterTextChanged(editable: Editable?) {
                    val phoneNumber = editable.toString()
                    viewModel.phoneNumber = phoneNumber
                    checkAvailableLogin()
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(KEY_PHONE_NUMBER, phoneNumber)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun initSignUpButton() {
        binding.signUpButton.setOnClickListenerForOneClick {
            popBackStackAndCloseKeyboard()
        }
    }

    private fun initCreateAccount() {
        binding.createAccount.setOnClickListener {
            // The country code is read from the field, so it carries the leading + added by
            // updatePhoneCode, for example +44.
            viewModel.requestSms(
                coroutineScope = viewLifecycleOwner.lifecycleScope,
                phoneCountryCode = binding.phoneCode.text.toString(),
                phoneNumber = binding.phoneNumber.text.toString(),
                showLoading = {
                    binding.createAccountTextView.text = ""
                    binding.lottie.run {
                        playAnimation()
                        visibility = View.VISIBLE
                        // The callback tints every layer (KeyPath "**") with whatever color
                        // checkAvailableLogin last gave the label, so the animation matches the
                        // button's text.
                        addValueCallback(
                            KeyPath("**"),
                            LottieProperty.COLOR_FILTER
                        ) {
                            return@addValueCallback PorterDuffColorFilter(
                                binding.createAccountTextView.currentTextColor,
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                },
                onError = {
                    binding.lottie.visibility = View.GONE
                    binding.createAccountTextView.text = GlobalData.getString("continue.button.text")
                }
            )
        }
    }

    /**
     * Fires when the picker sets KEY_COUNTRY in this entry's saved state; bound to
     * viewLifecycleOwner, so it stops with the view.
     */
    private fun observeChooseCountryFragment() {
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Country>(ChooseCountryFragment.KEY_COUNTRY)
            ?.observe(viewLifecycleOwner) {
                viewModel.country = it
                updatePhoneCode()
                // Passing the country down keeps the screen below on the same selection.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(ChooseCountryFragment.KEY_COUNTRY, it)
            }
    }

    private fun observeLoginFailedGoToRegistrationEvent() {
        // When the user-not-found dialog sends its go-to-registration event, this screen is
        // popped, taking the same path as the sign-up button.
        observeEventInBackStackEntry(
            destinationId = R.id.loginFragment,
            key = LoginFailedUserNotFoundDialog.KEY_ON_GO_TO_REGISTRATION
        ) {
            popBackStackAndCloseKeyboard()
        }
    }

    /**
     * A non-empty number gets the themed active style; an empty one gets the inactive text color,
     * a fixed card color, no elevation and no border.
     */
    private fun checkAvailableLogin() {
        val phoneNumber = binding.phoneNumber.text
        if (!phoneNumber.isNullOrEmpty()) {
            binding.createAccount.elevation = resources.getDimension(R.dimen.size_4_dp)
            // resolveAttribute fills the TypedValue in place; if the activity is null nothing is
            // resolved and data stays 0.
            binding.createAccountTextView.setTextColor(TypedValue().apply {
                activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, this, true)
            }.data)
            binding.createAccount.setCardBackgroundColor(TypedValue().apply {
                activity?.theme?.resolveAttribute(R.attr.colorPrimary, this, true)
            }.data)
            binding.border.setBackgroundResource(R.drawable.active_button_border)
            // A themed border width removes the button elevation
            if (TypedValue().apply {
                    activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, this, true)
                }.data != 0
            ) binding.createAccount.elevation = 0f
        } else {
            binding.createAccountTextView.setTextColor(TypedValue().apply {
                activity?.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, this, true)
            }.data)
            binding.createAccount.elevation = 0f
            binding.createAccount.setCardBackgroundColor("#D3D7E0".toColorInt())
            // Resource id 0 clears the border background.
            binding.border.setBackgroundResource(0)
        }
    }

    /**
     * Texts are looked up in GlobalData by key; continue.button.text is also what onError puts
     * back on the button.
     */
    override fun setLocalization() {
        binding.run {
            signUpButton.text = GlobalData.getString("registration.title")
            haveAccount.text = GlobalData.getString("no.account")
            createAccountTextView.text = GlobalData.getString("continue.button.text")
            registrationLabel.text = GlobalData.getString("log.in")
        }
    }
}
