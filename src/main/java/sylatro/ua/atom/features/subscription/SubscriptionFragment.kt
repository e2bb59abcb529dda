/*
 * Shows the subscription screen and keeps it in step with the view model. Adapters are created in
 * onCreate. onViewCreated attaches them and the click handlers, then collects two view model flows
 * on the view lifecycle. Each subscriptions emission hides the loading animation and shows the FAQ
 * entry, the empty state or the list. When the emission is marked as an active subscription flow,
 * it also switches to a layout listing daily usage. Each non-null selectedSubscription emission
 * puts the price on the purchase button label.
 */
package sylatro.ua.atom.features.subscription

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import sylatro.ua.atom.R
import sylatro.ua.atom.data.subscription.Subscriptions
import sylatro.ua.atom.databinding.SubscriptionFragmentBinding
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.helper.GlobalData
import sylatro.ua.atom.widget.DividerItemDecorationSkipLast

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    override val contentLayoutId = R.layout.subscription_fragment
    override val viewModel: SubscriptionViewModel by viewModels()
    private val binding by viewBinding(SubscriptionFragmentBinding::bind)
    internal lateinit var subscriptionListAdapter: SubscriptionListAdapter
    private lateinit var dailyUsageListAdapter: DailyUsageListAdapter

    /**
     * The adapters belong to the fragment instance, not the view, so they survive view recreation
     * and are reattached to the new views in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionListAdapter = SubscriptionListAdapter(viewModel)
        dailyUsageListAdapter = DailyUsageListAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSystemBarsGuidelines()
        initToolbar(binding.toolbar)
        initSubscriptions()
        initFaq()
        initPurchaseButton()
        // Collection starts only after initSubscriptions has attached the list adapter, because
        // each emission feeds items to it.
        loadSubscriptions()
        observeSelectedSubscription()
    }

    private fun initSystemBarsGuidelines() {
        with(binding) {
            navigationBarGuideline.setAsNavigationBarGuideline()
        }
    }

    private fun initSubscriptions() {
        binding.subscriptions.apply {
            adapter = subscriptionListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initFaq() {
        binding.faq.setOnClickListener {
            viewModel.navigateToFaqFragment()
        }
    }

    private fun initPurchaseButton() {
        binding.purchaseButton.setOnClickListener {
            viewModel.purchaseSubscription()
        }
    }

    private fun loadSubscriptions() {
        // The view lifecycle scope cancels this collection when the view is destroyed, so binding
        // is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subscriptions.collect {
                showContent()
                // The FAQ entry and its divider are made visible only when the emission reports
                // FAQ as available.
                if (it.isFaqAvailable) {
                    binding.faq.visibility = View.VISIBLE
                    binding.faqDivider.visibility = View.VISIBLE
                }
                // With no subscriptions, the placeholder text and image take the place of the list
                // and the purchase button.
                if (it.subscriptions.isEmpty()) {
                    binding.emptyContentText.apply {
                        visibility = View.VISIBLE
                        text = GlobalData.getString("subscription.placeholder.title")
                    }
                    binding.emptyContentImage.visibility = View.VISIBLE
                    binding.purchaseButton.visibility = View.GONE
                    binding.subscriptions.visibility = View.GONE
                } else {
                    // The layout switch runs before setItems, so the adapter already has
                    // isActiveSubscriptionFlow set when it rebinds the new items.
                    if (it.isActiveSubscriptionFlow) {
                        showActiveSubscriptionFlow(it)
                    }
                    subscriptionListAdapter.setItems(it.subscriptions)
                }
            }
        }
    }

    /**
     * Requires a non-empty subscriptions list, because first() throws on an empty one.
     * loadSubscriptions calls this only from its non-empty branch.
     */
    internal fun showActiveSubscriptionFlow(subscriptions: Subscriptions) {
        with(binding) {
            subtitle.visibility = View.GONE
            purchaseButton.visibility = View.GONE
            this.subscriptions.apply {
                overScrollMode = View.OVER_SCROLL_NEVER

                // Reassigning the params makes the list request a new layout with the wrap-content
                // height, so it sizes to its items instead of scrolling.
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
            // The label joins the usage title, then the reset text and resetDate in parentheses,
            // and ends with a colon.
            dailyUsageLabel.apply {
                visibility = View.VISIBLE
                text = GlobalData.getString("subscription.usage.title") + " (" +
                        GlobalData.getString("subscription.usage.reset") + " " + subscriptions.resetDate + "):"
            }
            dailyUsageList.apply {
                adapter = dailyUsageListAdapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecorationSkipLast(requireContext()))
            }
            dailyUsageListAdapter.setItems(subscriptions.subscriptions.first().dailyUsage)
            subscriptionListAdapter.isActiveSubscriptionFlow = true
        }
    }

    private fun observeSelectedSubscription() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubscription.collect {
                // Null emissions leave the button label as it was.
                if (it != null)
                    binding.purchaseButtonTxtView.text =
                        GlobalData.getString("subscription.purchase.button") + " " + it.price
            }
        }
    }

    /**
     * Runs on every subscriptions emission and stops the animation, not just hides it.
     */
    internal fun showContent() {
        binding.lottie.apply {
            visibility = View.GONE
            cancelAnimation()
        }
        binding.contentView.visibility = View.VISIBLE
    }

    /**
     * Sets only the text from GlobalData keys. Whether the subtitle and FAQ are visible is decided
     * separately by the subscriptions flow.
     */
    override fun setLocalization() {
        binding.toolbar.title.text = GlobalData.getString("subscription.title")
        binding.subtitle.text = GlobalData.getString("subscription.subtitle")
        binding.faq.text = GlobalData.getString("subscription.faq")
    }
}
