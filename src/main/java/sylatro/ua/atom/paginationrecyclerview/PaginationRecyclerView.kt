/*
 * RecyclerView that signals a page change when scrolling reaches the last item after the item
 * count has grown. It passes a counter that starts at 1, and layout managers that are not
 * LinearLayoutManager never trigger it.
 */
package sylatro.ua.atom.paginationrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var onPageChangeListener: OnPageChangeListener? = null
    private var page = 1
    private var itemCountAtLastPageChange = 0

    fun setOnPageChangeListener(listener: OnPageChangeListener) {
        onPageChangeListener = listener
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val itemCount = adapter?.itemCount ?: 0
        val lastVisible = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        // Example: with 20 items and the last visible position at 19, the view records 20 and
        // reports page 1. No further call happens until there are more than 20 items. An empty
        // adapter never passes this check.
        if (itemCount > itemCountAtLastPageChange && lastVisible == itemCount - 1) {
            itemCountAtLastPageChange = itemCount
            onPageChangeListener?.onPageChange(page++)
        }
    }
}
