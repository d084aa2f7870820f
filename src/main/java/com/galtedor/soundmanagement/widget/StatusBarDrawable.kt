/*
 * Draws a view background from an optional wrapped drawable, with a coloured strip over its top
 * edge while the fitsSystemWindows flag is set. setColor and setFitsSystemWindows change the paint
 * or the flag and then invalidate, so the next draw uses them. Bounds, alpha and colour filter are
 * passed on to the wrapped drawable as well as to the strip's paint.
 */
package com.galtedor.soundmanagement.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A view background that draws the given background and, when the view fits system windows, a
 * strip of the status bar's height across the top in the given colour.
 */
class StatusBarDrawable(
    @ColorInt color: Int,
    private val background: Drawable?,
    private val statusBarHeight: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    /**
     * Starts true, so the strip is drawn until setFitsSystemWindows(false) is called.
     */
    private var fitsSystemWindows = true

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidateSelf()
    }

    fun setFitsSystemWindows(fitsSystemWindows: Boolean) {
        this.fitsSystemWindows = fitsSystemWindows
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        // Only the wrapped drawable needs the new bounds, because draw reads bounds again for the
        // strip each time.
        background?.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        // The background is drawn first so the strip covers it; with bounds top 0 and
        // statusBarHeight 72, the strip spans y 0 to 72 across the full width.
        background?.draw(canvas)
        if (fitsSystemWindows) {
            canvas.drawRect(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                (bounds.top + statusBarHeight).toFloat(),
                paint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        background?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        background?.colorFilter = colorFilter
    }

    /**
     * Reported as translucent, since the strip and the wrapped drawable may leave areas uncovered
     * or partly transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
