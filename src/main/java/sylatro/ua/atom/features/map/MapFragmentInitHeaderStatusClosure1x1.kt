/*
 * Applies a top inset as the text view's top padding and sets the other three sides to zero.
 */
package sylatro.ua.atom.features.map

import android.widget.TextView

internal class MapFragmentInitHeaderStatusClosure1x1(private val view: TextView) : (Int) -> Unit {
    override fun invoke(topInset: Int) {
        view.setPadding(0, topInset, 0, 0)
    }
}
