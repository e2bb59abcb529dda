/*
 * Base fragment that observes four view model event streams once its view exists and turns each
 * one into a UI action. The actions are cancelling verification, previewing a document, opening a
 * web URL and showing the support screen. The observers are tied to viewLifecycleOwner, so they
 * stop receiving events once the view is destroyed. Subclasses must call super.onViewCreated for
 * these observers to be registered.
 */
package com.ixrevan.sns.presentation.screen.base

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.base.Event
import com.ixrevan.sns.core.presentation.support.SNSSupportFragment
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import saschpe.android.customtabs.CustomTabsHelper
import saschpe.android.customtabs.WebViewFallback

internal abstract class SNSBaseFragment<VM : SNSBaseViewModel> : BaseFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result goes to the activity only if it is an SNSAppActivity; with any other host,
        // nothing happens.
        viewModel.cancelVerification.observe(viewLifecycleOwner, Observer<Event<SNSCompletionResult>> { event ->
            event?.getContentIfNotHandled()?.let {
                (lifecycleActivity as? SNSAppActivity)?.onCancel(it)
            }
        })
        viewModel.showDocumentPreview.observe(viewLifecycleOwner, Observer<Event<Document>> { event ->
            event?.getContentIfNotHandled()?.let {
                (lifecycleActivity as? SNSAppActivity)?.onDocumentClicked(it)
            }
        })
        viewModel.showWebUrl.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                CustomTabsIntent.Builder()
                    .setShowTitle(true)
                    .build()
                    .run {
                        // The keep-alive extra is added to the intent before the tab is opened.
                        CustomTabsHelper.addKeepAliveExtra(requireContext(), this.intent)
                        CustomTabsHelper.openCustomTab(requireContext(), this, it, WebViewFallback())
                    }
            }
        })
        viewModel.showSupport.observe(viewLifecycleOwner, Observer { event ->
            if (event?.getContentIfNotHandled() != null) {
                SNSSupportFragment.newInstance().run {
                    lifecycleActivity?.supportFragmentManager?.apply {
                        // The transaction replaces the sns_container content and is added to the
                        // back stack, so pressing Back returns to the previous screen.
                        beginTransaction()
                            .replace(R.id.sns_container, this@run, "SNSSupportFragment")
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        })
    }
}
