/*
 * Shows a payment page in a WebView and turns the page's own navigation into app actions. Each URL
 * the page navigates to is lowercased and checked for "/<provider>/payment/<outcome>". Success,
 * error and expiry are passed to the view model, while close and save pop this screen, with save
 * also leaving a flag for the previous back stack entry. When the success dialog closes, a signal
 * reaches this screen through its saved state handle, and it then sends a fragment result to the
 * wallet screen and pops. Hardware back and the toolbar both go through onBack, and the keyboard
 * height flow keeps the root padded above the keyboard.
 */
package sylatro.ua.atom.features.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.PaymentWebViewFragmentBinding
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.setNavigationBarBackgroundWhite
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.payment.success.PaymentSuccessDialog
import sylatro.ua.atom.features.wallet.WalletFragment

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebViewPaymentFragment : Hilt_WebViewPaymentFragment() {

    override val contentLayoutId: Int = R.layout.payment_web_view_fragment

    override val viewModel: WebViewPaymentViewModel by viewModels()

    /**
     * The lambda receives the binding and destroys its WebView; when it runs is decided by the
     * viewBinding extension.
     */
    private val binding: PaymentWebViewFragmentBinding by viewBinding(PaymentWebViewFragmentBinding::bind) {
        it.webView.destroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as owner, so it is removed with the
        // fragment and system back takes the same path as the toolbar arrow.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBack()
        }
    }

    private fun onBack() {
        // For this one provider value, a page whose URL contains "/resume" counts as paid, so back
        // opens the success dialog instead of leaving; for any other provider or URL the screen
        // just pops.
        if (viewModel.paymentProvider == "KUSHKI") {
            val currentUrl = binding.webView.url
            if (currentUrl?.contains("/resume") == true) {
                viewModel.navigateToPaymentSuccessDialog()
                return
            }
        }
        popBackStackAndCloseKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuideLines()
        initToolbar(binding.toolbar) { onBack() }
        initTitle()
        initWebView()
        observePaymentSuccessDialogOnClose()
        observeImeHeight()
    }

    private fun initSystemBarsGuideLines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initTitle() {
        binding.toolbar.title.setText(viewModel.title)
    }

    private fun initWebView() = binding.webView.run {
        invalidate()
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        webChromeClient = WebChromeClient()
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Both sides are lowercased, so matching ignores case: with provider "abc",
                // ".../ABC/Payment/Success" becomes ".../abc/payment/success" and opens the
                // success dialog.
                val urlLowerCase = url.lowercase(Locale.getDefault())
                val paymentProvider = viewModel.paymentProviderLowerCase
                // The branches are checked in order and only the first match acts; a URL matching
                // none still loads normally.
                when {
                    urlLowerCase.contains("/$paymentProvider/payment/success") -> viewModel.navigateToPaymentSuccessDialog()
                    urlLowerCase.contains("/$paymentProvider/payment/error") -> viewModel.showPaymentErrorDialog()
                    urlLowerCase.contains("/$paymentProvider/payment/expire") -> viewModel.showPaymentExpiredDialog()
                    urlLowerCase.contains("/$paymentProvider/payment/close") -> popBackStackAndCloseKeyboard()
                    urlLowerCase.contains("/$paymentProvider/payment/save") -> paymentCardSaved()
                }
                // The URL is always loaded in this WebView, even after an outcome matched, and
                // returning true keeps the system from handling it elsewhere.
                view.loadUrl(url)
                return true
            }

            // This runs for every finished page, including redirects, so the spinner is gone after
            // the first load completes.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.run {
                    webView.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }
        }

        loadUrl(viewModel.link)
    }

    private fun paymentCardSaved() {
        // The flag is written to the entry below this one before popping, so that screen can read
        // it from its saved state handle once it is shown again.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(KEY_CARD_SAVED, true)
        popBackStackAndCloseKeyboard()
    }

    private fun observePaymentSuccessDialogOnClose() =
            findNavController().currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                savedStateHandle.getLiveData<Boolean>(PaymentSuccessDialog.KEY_PAYMENT_SUCCESS_ON_CLOSE)
                        .observe(viewLifecycleOwner) {
                            setFragmentResult(
                                    WalletFragment.WEB_VIEW_REQUEST_KEY,
                                    bundleOf(WalletFragment.WEB_VIEW_SUCCESS_BUNDLE_KEY to true),
                            )
                            popBackStackAndCloseKeyboard()
                            // LiveData keeps its last value, so the key is removed to stop a
                            // recreated view from re-sending the result and popping again.
                            savedStateHandle.remove<Boolean>(PaymentSuccessDialog.KEY_PAYMENT_SUCCESS_ON_CLOSE)
                        }
            }

    /**
     * The collection is tied to the view lifecycle, and each emitted height becomes the bottom
     * padding, lifting the page above the keyboard.
     */
    private fun observeImeHeight() =
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.imeHeight.collect {
                    binding.root.setPadding(0, 0, 0, it)
                }
            }

    override fun setSystemBarsColors() {
        setNavigationBarBackgroundWhite()
    }

    companion object {
        const val KEY_CARD_SAVED = "KEY_CARD_SAVED"
    }
}
