/*
 * Shows fleets as rows and marks the row whose id equals userFleetId with a visible check mark and
 * a primary-colored background, while other rows get a light gray one. A click stores the fleet's
 * id, redraws the previously marked row so it loses its mark, marks the clicked row at once and
 * passes the fleet to onItemClicked. selectedPosition is only learned while binding, so it follows
 * whichever row was last drawn as marked. setUserFleetId does not redraw, so call it before
 * setItems for the first render to show the mark.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sylatro.ua.atom.R
import sylatro.ua.atom.data.user.Fleet
import sylatro.ua.atom.databinding.SelectFleetItemBinding
import sylatro.ua.atom.extensions.getColorCompat
import sylatro.ua.atom.extensions.layoutInflater
import sylatro.ua.atom.extensions.resolveAttribute
import sylatro.ua.atom.extensions.setOnClickListenerForOneClick
import sylatro.ua.atom.extensions.setTintAttr

class SelectFleetListAdapter(private val onItemClicked: (Fleet) -> Unit) :
    RecyclerView.Adapter<SelectFleetListAdapter.ItemViewHolder>() {
    private var recyclerView: RecyclerView? = null
    private var userFleetId = 0
    private var items: List<Fleet> = listOf()
    /**
     * Stays -1 until a bound row matches userFleetId, and initCheckMark then overwrites it with
     * that row's position.
     */
    private var selectedPosition: Int = -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val fleet = items[position]
        val binding = holder.binding
        val isUserFleet: Boolean = fleet.id == userFleetId
        binding.root.setOnClickListenerForOneClick {
            userFleetId = fleet.id
            // The old row rebinds against the new userFleetId, so it draws as unmarked.
            notifyItemChanged(selectedPosition)
            initCheckMark(binding, true, position)
            onItemClicked(fleet)
        }
        binding.title.text = fleet.title
        // The last row hides its divider; with 3 items, only position 2 has none.
        binding.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        initCheckMark(binding, isUserFleet, position)
    }

    private fun initCheckMark(
        binding: SelectFleetItemBinding,
        isUserFleet: Boolean,
        position: Int
    ) {
        binding.checkMark.apply {
            visibility = if (isUserFleet) View.VISIBLE else View.GONE
            val tintList = imageTintList
            setTintAttr(R.attr.active_button_hex_text_color)
        }
        val context = binding.root.context
        binding.checkboxBg.setBackgroundColor(
            if (isUserFleet) {
                // Recorded during binding so a later click knows which row to redraw.
                selectedPosition = position
                context.resolveAttribute(
                    R.attr.colorPrimary
                )
            } else {
                context.getColorCompat(
                    R.color.grayLight4
                )
            }
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    internal fun setItems(items: List<Fleet>) {
        this.items = items
        notifyDataSetChanged()
    }

    internal fun setUserFleetId(fleetId: Int) {
        // Takes effect only on the next bind.
        this.userFleetId = fleetId
    }

    class ItemViewHolder(val binding: SelectFleetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = SelectFleetItemBinding.inflate(parent.layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }
}
