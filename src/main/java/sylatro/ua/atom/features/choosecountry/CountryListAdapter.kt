/*
 * Shows countries in a RecyclerView, each row with flag, name and "+"-prefixed phone code, and
 * passes a tapped row's Country to OnItemClickListener. Rows are read from countriesListFiltered,
 * which starts as the full list. filter replaces it with the subset whose phone code or name
 * matches, or with the full list again, and then redraws every row.
 */
package sylatro.ua.atom.features.choosecountry

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sylatro.ua.atom.data.Country
import sylatro.ua.atom.databinding.ChoosecountryItemBinding
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import timber.log.Timber

class CountryListAdapter constructor(
  private var countries: ArrayList<Country>,
  private var clickListener: OnItemClickListener
) : RecyclerView.Adapter<CountryListAdapter.ItemViewHolder>() {

  interface OnItemClickListener {
    fun onItemClick(country: Country)
  }

  /**
   * Holds either the constructor's list itself or a new list built by filter. getItemCount and
   * onBindViewHolder read only this field, so the rows shown follow the last filter call.
   */
  private var countriesListFiltered = countries

  class ItemViewHolder(val binding: ChoosecountryItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
      fun create(parent: ViewGroup): ItemViewHolder {
        val viewDataBinding = ChoosecountryItemBinding.inflate(parent.layoutInflater, parent, false)
        return ItemViewHolder(viewDataBinding)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return countriesListFiltered.size
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // A failure while binding one row is logged and sent to Crashlytics instead of crashing the
    // list, and that row may keep content from an earlier binding.
    try {
      val item = countriesListFiltered[position]
      val binding = holder.binding
      Country.loadImage(binding.flag, item.codeIso)
      binding.countryName.text = item.description
      binding.countryCode.text = "+" + item.phoneCode
      binding.content.setOnClickListenerForOneClick { clickListener.onItemClick(item) }
    } catch (e: Exception) {
      Timber.e(e)
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  fun filter(query: String?) {
    fun applySearch(query: String?, items: ArrayList<Country>): ArrayList<Country> {
      val filteredList = java.util.ArrayList<Country>()

      val defaultLocale = java.util.Locale.getDefault()
      // Plus signs are dropped, so a query like "+38" matches a stored phone code "38". Matching
      // ignores case in the device's default locale.
      val filter = query!!.replace("+", "").lowercase(defaultLocale)
      for (row in items) {
        // A row is added at most once even when both code and name match, because the name is
        // checked only when the code does not match.
        if (row.phoneCode.lowercase(defaultLocale).contains(filter)) {
          filteredList.add(row)
        }
        else if (row.description.lowercase(defaultLocale).contains(filter)) {
          filteredList.add(row)
        }
      }
      return filteredList
    }

    // A null or empty query restores the full list. This also keeps applySearch and its !! from
    // ever receiving null.
    if (query == null || query.isEmpty()) {
      countriesListFiltered = countries
    } else {
      countriesListFiltered = applySearch(query, countries)
    }
    // The whole list is redrawn because filtering can add, drop or reorder rows in any way.
    notifyDataSetChanged()
  }
}
