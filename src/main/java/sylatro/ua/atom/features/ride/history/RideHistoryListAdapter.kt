/*
 * Shows ride history entries as rows in a RecyclerView and reports the id of a tapped row through
 * the callback. Each row's four text fields are filled from one RideHistory. New pages are
 * appended through add, which refreshes every row.
 */
package sylatro.ua.atom.features.ride.history

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.data.ridehistory.RideHistory
import sylatro.ua.atom.databinding.RideHistoryItemStyleBinding
import sylatro.ua.atom.extensions.layoutInflater

class RideHistoryListAdapter(private var items: ArrayList<RideHistory>, private val onHistoryItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RideHistoryListAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: RideHistoryItemStyleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = RideHistoryItemStyleBinding.inflate(parent.layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    /**
     * Appends to the existing list without clearing it, so each call adds another page.
     * notifyDataSetChanged rebinds all rows, not only the new ones.
     */
    fun add(items: List<RideHistory>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.binding.run {
        val rideHistoryItem = items[position]
        dateTime.text = rideHistoryItem.date
        timeDistance.text = rideHistoryItem.info
        price.text = rideHistoryItem.price
        priceInfo.text = rideHistoryItem.priceInfo
        // A ride with a null id is reported as 0.
        root.setOnClickListener { onHistoryItemClick(rideHistoryItem.id ?: 0) }
    }
}
