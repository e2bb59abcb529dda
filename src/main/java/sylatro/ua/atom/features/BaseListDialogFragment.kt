/*
 * Base for dialogs that show a single-column list, where the adapter is built in onCreate and
 * attached to binding.recyclerView in onViewCreated. The list starts hidden behind a progress
 * indicator until a subclass fills dialogListAdapter and calls
 * setProgressIndicatorVisibility(false).
 */
package sylatro.ua.atom.features

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import sylatro.ua.atom.features.base.BaseDialogFragment

abstract class BaseListDialogFragment : BaseDialogFragment() {
    protected lateinit var dialogListAdapter: DialogListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the overridable onItemClick by reference lets subclasses receive row taps
        // without touching the adapter.
        dialogListAdapter = DialogListAdapter(::onItemClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setProgressIndicatorVisibility(true)
        initListView()
    }

    private fun initListView() {
        with(binding.recyclerView) {
            adapter = dialogListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    protected fun setProgressIndicatorVisibility(isVisible: Boolean) {
        binding.apply {
            listViewProgressIndicator.isVisible = isVisible
            // The list is always the inverse of the indicator, so only one of the two shows.
            recyclerView.isGone = isVisible
        }
    }

    protected open fun onItemClick(item: DialogListAdapter.Item) {}
}
