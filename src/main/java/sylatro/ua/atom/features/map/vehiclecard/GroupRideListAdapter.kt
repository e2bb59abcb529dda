/*
 * Shows one tile per vehicle id in a group ride, optionally followed by a trailing button that
 * starts a new group ride. Vehicle ids come from setItems, while vehicle numbers and the button's
 * highlight are read through the getVehicles and getAddRideState callbacks on every bind.
 * setAddButton changes the item count without notifying, so its effect appears only after
 * setItems, setSelectedVehicleId or another full rebind.
 */
package sylatro.ua.atom.features.map.vehiclecard

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.R
import sylatro.ua.atom.data.vehicle.Vehicle
import sylatro.ua.atom.databinding.MapVehicleCardGroupRideItemBinding
import sylatro.ua.atom.extensions.getColorCompat
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.helper.GlobalData

class GroupRideListAdapter(
    private val onVehicleClick: (id: Int) -> Unit,
    private val addGroupRide: () -> Unit,
    private val selectedColor: Int,
    private val getAddRideState: () -> Boolean,
    private val getVehicles: () -> List<Vehicle>
) : RecyclerView.Adapter<GroupRideListAdapter.ItemViewHolder>() {

    private var vehicleIds: List<Int> = emptyList()
    private var isAddButton = true
    /**
     * Null leaves every vehicle tile unhighlighted.
     */
    private var selectedVehicleId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {
            // The trailing item, when enabled, starts a new group ride
            if (position == itemCount - 1 && isAddButton) {
                title.text = GlobalData.getString("group.ride.start.new.button")
                gradient.visibility = View.GONE
                root.setOnClickListener {
                    addGroupRide.invoke()
                    // Rebinds all tiles so the button reads getAddRideState again after
                    // addGroupRide has run and updates its highlight.
                    notifyDataSetChanged()
                }
                if (getAddRideState()) {
                    background.setStrokeColor(selectedColor)
                    title.setTextColor(selectedColor)
                } else {
                    background.setStrokeColor(Color.WHITE)
                    title.setTextColor(root.context.getColorCompat(R.color.gray))
                }
            } else {
                val vehicleId = vehicleIds[position]
                // A vehicle missing from getVehicles, or one with no number, falls back to four
                // spaces, so its tile shows a blank title.
                val vehicleNr = getVehicles().find { it.id == vehicleId }?.nr ?: "    "
                // Shows only the last four characters: "AB12345" shows "2345" with the gradient
                // visible because 7 > 4, while "1234" shows in full with no gradient.
                title.text = vehicleNr.takeLast(4)
                gradient.visibility = if (vehicleNr.length > 4) View.VISIBLE else View.GONE
                root.setOnClickListener { onVehicleClick.invoke(vehicleId) }
                // Highlighting needs at least two vehicles, so a lone vehicle stays white and gray
                // even when it is selected.
                if (vehicleIds.size > 1 && selectedVehicleId == vehicleId) {
                    background.setStrokeColor(selectedColor)
                    title.setTextColor(selectedColor)
                } else {
                    background.setStrokeColor(Color.WHITE)
                    title.setTextColor(root.context.getColorCompat(R.color.gray))
                }
            }
        }
    }

    fun setItems(items: List<Int>) {
        this.vehicleIds = items
        notifyDataSetChanged()
    }

    fun setAddButton(isAddButton: Boolean) {
        // No notify here, so the list can be briefly out of step with getItemCount until the next
        // rebind.
        this.isAddButton = isAddButton
    }

    fun setSelectedVehicleId(id: Int?) {
        this.selectedVehicleId = id
        notifyDataSetChanged()
    }

    /**
     * With three ids and the button enabled this returns 4, placing the button at position 3,
     * which onBindViewHolder checks as itemCount - 1.
     */
    override fun getItemCount(): Int {
        var size = vehicleIds.size
        if (isAddButton) size++
        return size
    }

    class ItemViewHolder(val binding: MapVehicleCardGroupRideItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(
                    MapVehicleCardGroupRideItemBinding.inflate(parent.layoutInflater, parent, false)
                )
            }
        }
    }
}
