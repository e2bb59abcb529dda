/*
 * Shows daily usage entries in a RecyclerView, one row per DailyUsage, each with a localized label
 * and its value. Callers replace the whole list through setItems, which redraws every row.
 */
package sylatro.ua.atom.features.subscription

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sylatro.ua.atom.data.subscription.DailyUsage
import sylatro.ua.atom.databinding.SubscriptionDailyUsageItemBinding
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.helper.GlobalData

class DailyUsageListAdapter : RecyclerView.Adapter<DailyUsageListAdapter.ItemViewHolder>() {
    private var items = listOf<DailyUsage>()

    internal fun setItems(items: List<DailyUsage>) {
        this.items = items
        // The list is swapped whole with no diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // The label text comes from looking up the item's localizationKey, and its first
            // letter is uppercased using the device's default locale.
            name.text = GlobalData.getString(item.localizationKey).capitalize(Locale.getDefault())
            value.text = item.value
        }
    }

    class ItemViewHolder(val binding: SubscriptionDailyUsageItemBinding) : RecyclerView.ViewHolder(binding.root){

        companion object {
            /**
             * Inflates without attaching the row to the parent, because RecyclerView attaches the
             * row itself.
             */
            fun create(parent: ViewGroup) = ItemViewHolder(
                SubscriptionDailyUsageItemBinding.inflate(parent.layoutInflater, parent, false)
            )
        }

    }
}
