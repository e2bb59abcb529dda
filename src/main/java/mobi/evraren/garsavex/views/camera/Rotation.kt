package mobi.evraren.garsavex.views.camera

import android.util.Size

internal enum class Rotation {

    /** No rotation needed */
    NONE,

    /** 90-degree clockwise */
    CLOCKWISE,

    /** 180-degree rotation, usually this means a vertical and horizontal flip */
    HALF_TURN,

    /** 90-degree counter-clockwise */
    COUNTER_CLOCKWISE;

    /**
     * Returns the size as seen after this rotation: width and height are swapped for quarter turns.
     */
    fun rotateSize(size: Size): Size {
        // For example, 1920x1080 becomes 1080x1920 for either quarter turn, while NONE and
        // HALF_TURN return the same instance.
        return when (this) {
            CLOCKWISE,
            COUNTER_CLOCKWISE -> Size(size.height, size.width)
            else -> size
        }
    }
}
