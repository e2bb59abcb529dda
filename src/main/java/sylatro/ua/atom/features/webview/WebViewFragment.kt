/*
 * Shows the view model's link in a WebView under a toolbar titled from the view model, and hides
 * the progress bar once a page finishes. onViewCreated sets up the guideline, toolbar, title and
 * web view in that order, all through the view binding. The web view client records whether
 * loading started. If a page finishes without having started, the whole setup runs again: it
 * reapplies the settings, installs a fresh client and reloads.
 */
package sylatro.ua.atom.features.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.WebviewFragmentBinding
import sylatro.ua.atom.extensions.setNavigationBarBackgroundWhite
import sylatro.ua.atom.extensions.viewBinding
import timber.log.Timber

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    override val contentLayoutId = R.layout.webview_fragment

    override val viewModel: WebViewViewModel by viewModels()

    /**
     * Destroys the WebView when the binding is released, so it does not outlive the view.
     */
    private val binding: WebviewFragmentBinding by viewBinding(
        WebviewFragmentBinding::bind,
        doOnDestroy = { it.webView.destroy() }
    )

    override fun setSystemBarsColors() {
        setNavigationBarBackgroundWhite()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSystemBarsGuideLines()
        initToolbar(binding.toolbar)
        initTitle()
        initWebView()
    }

    private fun initSystemBarsGuideLines() {
        binding.navigationBarGuideline.setAsNavigationBarGuideline()
    }

    private fun initTitle() {
        binding.toolbar.title.setText(viewModel.title)
    }

    private fun initWebView() {
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(true)
                loadWithOverviewMode = true
                domStorageEnabled = true
            }

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {

                // Belongs to this client instance, so each rerun of initWebView starts with a new
                // flag set to false.
                var isPageStarted = false

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    isPageStarted = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!isPageStarted) {
                        initWebView()
                    } else {
                        // visibility resolves to the WebView from the enclosing with block,
                        // because WebViewClient has no such property.
                        visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }
            Timber.d("Load URL - ${viewModel.link}")
            loadUrl(viewModel.link)
        }
    }
}
