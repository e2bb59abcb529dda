/*
 * The callback PaginationRecyclerView invokes with a page counter that starts at 1.
 */
package sylatro.ua.atom.paginationrecyclerview

interface OnPageChangeListener {
    fun onPageChange(page: Int)
}
