// Stand-in for the Garsavex SDK's illustration helpers and language list (the SDK can't be had here): the
// illustration flips between its two pictures (flipY180 of the pieces); the languages are those of its screens.
package mobi.evraren.garsavex.util

import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

object Illustrations {
    fun animate(view: ImageView, duration: Long, first: Drawable?, second: Drawable?, count: Int): AnimatorSet? {
        view.setImageDrawable(first)
        return view.flipY180(duration, first, second, count)
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}

object Languages {
    fun supported() = listOf(
        Language("en", label = "English"), Language("et", label = "Eesti"),
        Language("ru", label = "Русский"), Language("uk", label = "Українська")
    )
}
