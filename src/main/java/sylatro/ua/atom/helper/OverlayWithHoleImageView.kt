/*
 * Image view that, once setCircle supplies a rectangle, paints a translucent white layer over its
 * image and then erases a rounded rectangle from it, leaving a see-through hole; until setCircle
 * is called it draws only the image.
 */
package sylatro.ua.atom.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class OverlayWithHoleImageView constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatImageView(context, attrs) {
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3FFFFFF")
        style = Paint.Style.FILL
    }

    private val clearPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private var circleRect: RectF? = null
    private var radius = 0

    init {
        // Draws into an offscreen software layer, so the CLEAR paint makes the hole transparent
        // within that layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setCircle(rect: RectF, radius: Int) {
        this.circleRect = rect
        this.radius = radius
        // postInvalidate can be called from any thread and schedules onDraw with the new
        // rectangle.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (circleRect != null) {
            canvas.drawPaint(fillPaint)
            // The radius is used for both corner radii, so a square rect with a radius of half its
            // width gives a circle.
            circleRect?.let { circleRect ->
                canvas.drawRoundRect(
                    circleRect,
                    radius.toFloat(),
                    radius.toFloat(),
                    clearPaint
                )
            }
        }
    }
}
