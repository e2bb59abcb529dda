package mobi.evraren.garsavex.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * CornerFrame
 *
 * Paints [color] into the corners outside a rounded rectangle covering its bounds,
 * then draws its children on top, so the content appears with rounded corners.
 */

class CornerFrame @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {
  /**
   * Setting a new color redraws the view. The default 0 is fully transparent, so no corners show.
   */
  var color: Int = 0
    set(value) {
      field = value
      invalidate()
    }

  constructor(context: Context, color: Int) : this(context) {
    this.color = color
    // The hardware layer gives CLEAR its own buffer to erase, so the rounded area turns
    // transparent within this view.
    setLayerType(LAYER_TYPE_HARDWARE, null)
  }

  override fun dispatchDraw(canvas: Canvas) {
    // Fill everything with color first. The rounded rectangle below then erases all but the four
    // corners.
    canvas.drawColor(color)

    val transparentPaint = Paint().apply {
      color = 0x00FFFFFF
      alpha = 0
      isAntiAlias = true
      color = Color.TRANSPARENT
      xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // Corner radius is 32 canvas pixels on both axes.
    canvas.drawRoundRect(RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()), 32f, 32f, transparentPaint)
    super.dispatchDraw(canvas)
  }
}
