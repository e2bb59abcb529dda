/*
 * Shows a list of vehicle-type strings as toggleable rows and tracks which of them are selected.
 * Callers push data in through setItems and setSelectedItems, each of which redraws every row.
 * onBindViewHolder builds the label and icon from the lowercased type, colors the row by its
 * selection, and attaches a click listener unless isDisabled returns true. A click reports the new
 * state to onItemClick, updates the adapter's own selection list and recolors that row in place,
 * without a rebind.
 */
package sylatro.ua.atom.features.map.filter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.R
import sylatro.ua.atom.databinding.MapFilterVehicleTypeItemBinding
import sylatro.ua.atom.extensions.getColorCompat
import sylatro.ua.atom.extensions.getResourceDrawable
import sylatro.ua.atom.extensions.getSecondaryColor
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.extensions.setImageTintList
import sylatro.ua.atom.helper.GlobalData

class VehicleTypeListAdapter(
    private val onItemClick: (String, Boolean) -> Unit,
    private val isDisabled: () -> Boolean
) :
    RecyclerView.Adapter<VehicleTypeListAdapter.ItemViewHolder>() {

    private var vehicleTypes: List<String> = emptyList()
    /**
     * Holds the selected type strings, matched by exact equality against entries of vehicleTypes,
     * so the case must match.
     */
    private var selectedVehicleTypes: List<String> = emptyList()

    /**
     * These colors are cached from the parent's context each time a holder is created; binding
     * always comes after creation, so they are set by then.
     */
    private var grayLight6Color: Int = 0
    private var secondaryColor: Int = 0
    private var grayColor: Int = 0
    private var grayLight7Color: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        parent.context.let { context ->
            grayLight6Color = context.getColorCompat(R.color.grayLight6)
            secondaryColor = context.getSecondaryColor()
            grayColor = context.getColorCompat(R.color.gray)
            grayLight7Color = context.getColorCompat(R.color.grayLight7)
        }
        return ItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int = vehicleTypes.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = vehicleTypes[position]
        val isItemSelected = isItemSelected(item)

        holder.binding.apply {

            // The label key comes from the lowercased type, e.g. "Scooter" gives
            // "vehicle_type_scooter"; the icon name below uses the same rule ("ic_scooter").
            name.text = GlobalData.getString("vehicle_type_${item.lowercase()}")

            val iconResourceId = root.context.getResourceDrawable("ic_${item.lowercase()}")
            // A non-positive id leaves the old image untouched and hides the icon, so a recycled
            // row never shows another type's picture.
            if (iconResourceId > 0) {
                icon.setImageResource(iconResourceId)
            }
            icon.isVisible = iconResourceId > 0

            setBackgroundColor(isItemSelected)
            setNameTextColor(isItemSelected)
            setIconColor(isItemSelected)

            // The check runs only at bind time, so a change in isDisabled shows only after a
            // rebind, e.g. through setItems or setSelectedItems.
            val isItemDisabled = isDisabled()
            if (!isItemDisabled) {
                setOnItemClickListener(item)
            } else {
                // The listener is cleared because a recycled holder may still carry one from an
                // earlier, enabled bind.
                background.setOnClickListener(null)
            }

            disabled.isVisible = isItemDisabled
        }
    }

    private fun isItemSelected(item: String): Boolean {
        return selectedVehicleTypes.contains(item)
    }

    private fun MapFilterVehicleTypeItemBinding.setBackgroundColor(isItemSelected: Boolean) {
        background.setBackgroundColor(if (isItemSelected) secondaryColor else grayLight6Color)
        // Selected rows use the secondary color at 18% alpha; unselected rows use opaque
        // grayLight6.
        background.alpha = if (isItemSelected) 0.18f else 1f
    }

    private fun MapFilterVehicleTypeItemBinding.setOnItemClickListener(item: String) {

        background.setOnClickListener {

            // Selection is read at click time rather than captured at bind time, so repeated
            // clicks on the same row keep toggling.
            isItemSelected(item).let { itemSelected ->

                onItemClick.invoke(item, !itemSelected)

                // The local list is updated so that later rebinds of this row keep the new state
                // without waiting for setSelectedItems.
                selectedVehicleTypes =
                    if (itemSelected) selectedVehicleTypes.minus(item)
                    else selectedVehicleTypes.plus(item)

                setBackgroundColor(!itemSelected)
                setNameTextColor(!itemSelected)
                setIconColor(!itemSelected)
            }
        }
    }

    private fun MapFilterVehicleTypeItemBinding.setNameTextColor(isItemSelected: Boolean) {
        name.setTextColor(if (isItemSelected) secondaryColor else grayColor)
    }

    private fun MapFilterVehicleTypeItemBinding.setIconColor(isItemSelected: Boolean) {
        icon.setImageTintList(if (isItemSelected) secondaryColor else grayLight7Color)
    }

    fun setItems(items: List<String>) {
        vehicleTypes = items
        notifyDataSetChanged()
    }

    fun setSelectedItems(items: List<String>) {
        selectedVehicleTypes = items
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: MapFilterVehicleTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(
                    MapFilterVehicleTypeItemBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
