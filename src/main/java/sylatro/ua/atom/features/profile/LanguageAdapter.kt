/*
 * Lists languages in a ListView and marks one as chosen: only the row whose position equals
 * checkedPosition shows the checker icon. The starting choice comes from GlobalData.language. A
 * tap notifies changeListener, moves checkedPosition to the tapped row and redraws every row, so
 * only that row stays marked.
 */
package sylatro.ua.atom.features.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import sylatro.ua.atom.R
import sylatro.ua.atom.data.app.Language
import sylatro.ua.atom.helper.GlobalData

import timber.log.Timber

class LanguageAdapter(
    private val context: Context,
    private val languages: List<Language>
) : BaseAdapter() {

    /**
     * Index into languages, public so callers can read the picked row. If no code matches
     * GlobalData.language, indexOfFirst gives -1 and no row is marked until a tap.
     */
    var checkedPosition = 0
    var changeListener: ChangeLanguageListener? = null

    init {
        // Preselect the currently active language
        try {
            checkedPosition = languages.indexOfFirst { it.code == GlobalData.language }
        } catch (e: Exception) {
            Timber.e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.base_dialog_list_item, parent, false)
        view.findViewById<TextView>(R.id.name)?.text = languages[position].name

        view.findViewById<ImageView>(R.id.checker)?.apply {
            visibility = if (checkedPosition == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        view?.setOnClickListener {
            // onChanged carries no position and fires before checkedPosition moves, so a listener
            // that reads checkedPosition here still sees the previous row.
            changeListener?.onChanged()
            checkedPosition = position
            notifyDataSetChanged()
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return languages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return languages.size
    }

    fun interface ChangeLanguageListener {
        fun onChanged()
    }
}
