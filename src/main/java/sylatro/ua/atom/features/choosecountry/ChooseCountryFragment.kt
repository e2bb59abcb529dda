/*
 * Shows a searchable list of countries taken from the registration graph's shared
 * RegisterViewModel. Tapping a country stores it under KEY_COUNTRY in the previous back-stack
 * entry's saved state, then pops back. Each change of search text goes to the adapter's filter.
 * The list's bottom padding follows the view model's navigationBarHeight flow. initList runs
 * before initSearch so the adapter exists when the first query arrives.
 */
package sylatro.ua.atom.features.choosecountry

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import sylatro.ua.atom.R
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.databinding.ChooseCountryFragmentBinding
import sylatro.ua.atom.extensions.popBackStackAndCloseKeyboard
import sylatro.ua.atom.extensions.viewBinding
import sylatro.ua.atom.features.base.BaseFragmentImpl
import sylatro.ua.atom.features.register.RegisterViewModel
import sylatro.ua.atom.helper.GlobalData

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChooseCountryFragment : BaseFragmentImpl() {

    override val contentLayoutId: Int = R.layout.choose_country_fragment

    override val viewModel: ChooseCountryViewModel by viewModels()

    /**
     * Scoped to the R.id.registration navigation graph, so this is the same instance the other
     * screens in that graph use. That is where the countries list comes from.
     */
    private val registerViewModel: RegisterViewModel by navGraphViewModels(R.id.registration)

    private val binding: ChooseCountryFragmentBinding by viewBinding(ChooseCountryFragmentBinding::bind)

    /**
     * Stays null until initList runs. The search listener's safe call then drops any query that
     * arrives earlier.
     */
    private var countryAdapter: CountryListAdapter? = null

    companion object {
        /**
         * The previous screen reads the chosen Country from its SavedStateHandle under this key.
         */
        const val KEY_COUNTRY = "KEY_COUNTRY"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(binding.toolbar)

        initList()
        initSearch()
    }

    private fun initList() {
        val list = binding.list
        list.layoutManager = LinearLayoutManager(list.context)
        countryAdapter = CountryListAdapter(
            registerViewModel.countries,
            object : CountryListAdapter.OnItemClickListener {
                override fun onItemClick(country: Country) {
                    // Hand the chosen country back to the previous screen
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        KEY_COUNTRY,
                        country
                    )
                    // Pops even when there is no previous entry, in which case the null-safe chain
                    // above stores nothing.
                    popBackStackAndCloseKeyboard()
                }
            })
        list.adapter = countryAdapter
        // Tied to the view's lifecycle, so collection stops when the view is destroyed. For
        // example, a height of 48 gives the list 48 px of bottom padding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationBarHeight.collect {
                list.setPadding(0, 0, 0, it)
            }
        }
    }

    private fun initSearch() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                countryAdapter?.filter(newText)
                // Returning false leaves the SearchView's own handling in place. Filtering happens
                // on every keystroke, not on submit.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })
    }

    override fun setLocalization() {
        // Both texts are looked up by key in GlobalData each time localization is applied.
        binding.toolbar.title.text = GlobalData.getString("country.select.title")
        binding.search.queryHint = GlobalData.getString("search.country.placeholder")
    }

}
