/*
 * Shows id/title items as text rows and reports taps through the callback given at construction.
 * Callers replace the whole list with setItems. Each bind reads the current list by position, sets
 * the row text and installs a click listener for that row's item.
 */
package sylatro.ua.atom.features

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.databinding.BaseDialogListItemBinding
import sylatro.ua.atom.extensions.layoutInflater

class DialogListAdapter(
    private val onItemClick: (Item) -> Unit = {},
) : RecyclerView.Adapter<DialogListAdapter.ItemViewHolder>() {
    private var items = listOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        // Rebinding replaces the listener, so a recycled row always reports the item it currently
        // shows.
        binding.root.setOnClickListener { onItemClick(item) }
        binding.name.text = item.title
    }

    fun setItems(items: List<Item>) {
        this.items = items
        // Every row is redrawn, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class ItemViewHolder(val binding: BaseDialogListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = BaseDialogListItemBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }

    data class Item(
        val id: Int,
        val title: String,
    )
}
