/*
 * Runs a promo code entry screen. Typing switches the submit button between an active and an
 * inactive look. Tapping it sends the code, upper-cased, through the view model. While a request
 * runs, the button is disabled and its label is replaced by a Lottie animation tinted to the
 * label's colour. If the promo request's first callback fires, the fragment starts a user reload,
 * and a flag stops the request's second callback from restoring the button while that reload runs.
 */
package sylatro.ua.atom.features.wallet.promocode

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.PromoCodeFragmentBinding
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.helper.GlobalData

@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment() {

    override val contentLayoutId = R.layout.promo_code_fragment

    override val viewModel by viewModels<PromoCodeViewModel>()
    private val binding by viewBinding(PromoCodeFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        initSubmit()
        initPromo()
    }

    private fun initSystemBarsGuidelines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initPromo() {
        binding.promo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Reads the field itself rather than s. Non-empty text takes its colours and border
            // from theme attributes; empty text gets a fixed grey card, an inactive text colour,
            // zero elevation and no border.
            override fun afterTextChanged(s: Editable?) {
                if (binding.promo.text?.toString().isNullOrEmpty().not()) {
                    var typedValue = TypedValue()
                    // When activity is null the lookup is skipped, typedValue.data stays 0, and 0
                    // is applied as the colour.
                    activity?.theme?.resolveAttribute(R.attr.active_button_hex_text_color, typedValue, true)
                    binding.submitTextView.setTextColor(typedValue.data)

                    typedValue = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.colorPrimary, typedValue, true)
                    binding.submit.setCardBackgroundColor(typedValue.data)

                    binding.border.setBackgroundResource(R.drawable.active_button_border)

                    typedValue = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.active_button_hex_border_width, typedValue, true)

                    // A non-zero resolved border width drops the elevation to 0. With a zero
                    // width, the elevation is left as it was.
                    if (0F != typedValue.data.toFloat()) {
                        binding.submit.elevation = 0F
                    }
                } else {
                    var typedValue = TypedValue()
                    activity?.theme?.resolveAttribute(R.attr.buttonInactiveTextColor, typedValue, true)
                    binding.submitTextView.setTextColor(typedValue.data)
                    binding.submit.elevation = 0F

                    binding.submit.setCardBackgroundColor(Color.parseColor("#D3D7E0"))

                    binding.border.setBackgroundResource(0)
                }
            }
        })
    }

    private fun initSubmit() {
        binding.submit.setOnClickListener {
            val promoString = binding.promo.text?.toString()
            // Empty or null input sends nothing. Focus returns to the field with the cursor placed
            // after its last character.
            if (promoString.isNullOrEmpty()) {
                binding.promo.requestFocus()
                binding.promo.setSelection(binding.promo.text?.length ?: 0)
                return@setOnClickListener
            }
            showSubmitButtonLoadingIndicator()
            sendPromo(promoString)
        }
    }

    private fun showSubmitButtonLoadingIndicator() {
        binding.submit.isEnabled = false
        binding.submitTextView.text = ""
        binding.lottie.playAnimation()
        binding.lottie.visibility = View.VISIBLE

        // Applies the label's current text colour as a colour filter to every layer. Because
        // getUser calls this method again, one more callback is added per request.
        binding.lottie.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
            PorterDuffColorFilter(binding.submitTextView.currentTextColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun sendPromo(promoText: String) {
        // Both lambdas of this one request share this flag. It is set before getUser runs, so the
        // second callback leaves the button alone while the reload shows its own indicator.
        var reloadingUser = false
        // Upper-cases with the default locale, so "abc" is sent as "ABC".
        viewModel.setPromoCode(viewLifecycleOwner.lifecycleScope, promoText.uppercase(Locale.getDefault()), {
            reloadingUser = true
            getUser(it)
        }, {
            if (!reloadingUser) {
                binding.submitTextView.text = GlobalData.getString("promo.submit")
                binding.lottie.visibility = View.GONE
                binding.submit.isEnabled = true
            }
        })
    }

    private fun getUser(message: String) {
        // Shows the indicator again for the reload request. The callback passed below is what
        // restores the label, hides the animation and re-enables the button.
        showSubmitButtonLoadingIndicator()
        viewModel.getUser(viewLifecycleOwner.lifecycleScope, message, {
            binding.submitTextView.text = GlobalData.getString("promo.submit")
            binding.lottie.visibility = View.GONE
            binding.submit.isEnabled = true
        })
    }

    /**
     * Sets all visible texts from GlobalData keys. The submit label set here is the same key the
     * callbacks restore.
     */
    override fun setLocalization() {
        binding.toolbar.title.text = GlobalData.getString("promo.code.title")
        binding.promo.hint = GlobalData.getString("promo.placeholder")
        binding.submitTextView.text = GlobalData.getString("promo.submit")
        binding.enterPromo.text = GlobalData.getString("promo.code.info")
    }

}
