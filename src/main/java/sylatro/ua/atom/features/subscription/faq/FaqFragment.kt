/*
 * Shows the subscription FAQ list, which is fed by the view model's faq flow. The adapter is
 * created in onCreate, so one instance is kept across view recreation. onViewCreated sets up the
 * toolbar, then the list, then starts collecting. Both collectors run in the view lifecycle scope,
 * so they stop when the view is destroyed and start again with a new view. Each emitted faq
 * replaces the loading animation with the content and swaps in the new questions.
 */
package sylatro.ua.atom.features.subscription.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.SubscriptionFaqFragmentBinding
import sylatro.ua.atom.extensions.dpToPx
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.helper.GlobalData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {
    override val contentLayoutId: Int = R.layout.subscription_faq_fragment
    override val viewModel: FaqViewModel by viewModels()
    private val binding by viewBinding(SubscriptionFaqFragmentBinding::bind)

    lateinit var faqListAdapter: FaqListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, then attached again to each new
        // RecyclerView in initQuestions.
        faqListAdapter = FaqListAdapter(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(binding.toolbar, true)

        initQuestions()
        loadFaq()
    }

    private fun initQuestions() {
        binding.questions.adapter = faqListAdapter
        binding.questions.layoutManager = LinearLayoutManager(requireContext())
        (binding.questions.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Keep the last items clear of the navigation bar
            viewModel.navigationBarHeight.collect { navigationBarHeight ->
                binding.questions.setPadding(
                    0,
                    0,
                    0,
                    requireContext().dpToPx(24f) + navigationBarHeight
                )
            }
        }
    }

    private fun loadFaq() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.faq.collect { faq ->
                showContent()
                // Every emission replaces the whole item list with faq.questions.
                faqListAdapter.setItems(faq.questions)
            }
        }
    }

    fun showContent() {
        with(binding) {
            lottie.visibility = View.GONE
            // Stopping the animation as well as hiding it keeps it from running while off screen.
            lottie.cancelAnimation()
            contentView.visibility = View.VISIBLE
        }
    }

    override fun setLocalization() {
        binding.toolbar.title.text = GlobalData.getString("subscription.faq")
    }
}
