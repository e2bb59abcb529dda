/*
 * Shows a vehicle's add-ons as rows with title, price and an on/off state label, and passes row
 * taps back to the owner. setItems supplies the rows together with the vehicle model id that each
 * tap reports, and setCheckedItems supplies the ids of enabled add-ons; each setter rebinds every
 * row.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.data.vehicle.Addon
import sylatro.ua.atom.databinding.MapVehicleCardAddonsItemBinding
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.helper.GlobalData

class AddonsListAdapter(
    private val onItemInfoClicked: (Addon, vehicleModelId: Int, isChecked: Boolean) -> Unit
) : RecyclerView.Adapter<AddonsListAdapter.ItemViewHolder>() {

    private var vehicleModelId = -1
    private var items: List<Addon> = emptyList()
    /**
     * Ids of enabled add-ons, matched against Addon.id; an empty list shows every row as off.
     */
    private var checkedItems: List<Int> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            title.text = item.title
            price.text = item.price
            // An add-on whose id is absent from checkedItems gets the off label, so add-ons
            // unknown to the checked list default to off.
            val isChecked = checkedItems.contains(item.id)
            state.text = if (isChecked)
                GlobalData.getString("addon.on.state")
            else
                GlobalData.getString("addon.off.state")
            // The listener captures isChecked at bind time, so a tap reports the state from the
            // last rebind; setCheckedItems rebinds so later taps see the new state.
            root.setOnClickListener {
                onItemInfoClicked(item, vehicleModelId, isChecked)
            }
        }
    }

    fun setItems(items: List<Addon>, vehicleModelId: Int) {
        this.items = items
        this.vehicleModelId = vehicleModelId
        notifyDataSetChanged()
    }

    fun setCheckedItems(checkedItems: List<Int>) {
        this.checkedItems = checkedItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(val binding: MapVehicleCardAddonsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(
                    MapVehicleCardAddonsItemBinding.inflate(parent.layoutInflater, parent, false)
                )
            }
        }
    }
}
