package com.galtedor.soundmanagement.mobleclean

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * A turning arc; it turns whenever it is shown.
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2E7DFF")
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth
        // One turn a second.
        val angle = SystemClock.uptimeMillis() % 1000 * 360f / 1000
        canvas.drawArc(inset, inset, width - inset, height - inset, angle, 100f, false, paint)
        if (isShown) {
            postInvalidateDelayed(16)
        }
    }
}
