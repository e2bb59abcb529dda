/*
 * Supplies ListView rows for a list of document titles. Each row shows its title and a right-arrow
 * icon. A tap reports the row position to changeListener and then redraws the list. Callers get
 * only the position, so the order of documents decides which document a position means.
 */
package sylatro.ua.atom.features.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import sylatro.ua.atom.R

class DocumentsAdapter(
    private val context: Context,
    private val documents: ArrayList<String>
) : BaseAdapter() {

    /**
     * Set by the caller. While it is null, a tap still redraws the list but reports nothing.
     */
    var changeListener: OnDocumentClickListener? = null
    private var checkedPosition = 0

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.base_dialog_list_item, parent, false)
        view.findViewById<TextView>(R.id.name)?.text = documents[position]

        view.findViewById<ImageView>(R.id.checker)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_arrow_to_right)
        }

        // The listener runs before checkedPosition is updated and before the list is told to
        // redraw.
        view?.setOnClickListener {
            changeListener?.onClick(position)
            checkedPosition = position
            notifyDataSetChanged()
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return documents[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return documents.size
    }

    interface OnDocumentClickListener {
        fun onClick(position: Int)
    }
}
