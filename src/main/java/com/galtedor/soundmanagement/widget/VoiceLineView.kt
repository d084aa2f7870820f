/*
 * Draws one white stroked sine wave across the view. setVolume clamps the level to 0..100, moves
 * the phase on by 0.5 radians and invalidates. onDraw then rebuilds the path from those two
 * fields.
 */
package com.galtedor.soundmanagement.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * A sound line across the view: a wave whose height follows the last setVolume (0 to 100) and
 * which moves on at each call.
 */
class VoiceLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val path = Path()
    private var volume = 0
    private var phase = 0f

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
        phase += 0.5f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        // For a 200-pixel-high view at level 50, middle is 100 and amplitude is 50, so the wave
        // spans y 50 to 150.
        val amplitude = middle * volume / 100f
        path.reset()
        path.moveTo(0f, middle)
        // Takes a point every 4 pixels. The sine argument grows by 4π across the width, which
        // gives two full waves, and coerceAtLeast(1) keeps a zero width from dividing by zero.
        for (x in 0..width step 4) {
            val y = middle + amplitude * sin(x * 4 * PI / width.coerceAtLeast(1) + phase).toFloat()
            path.lineTo(x.toFloat(), y)
        }
        canvas.drawPath(path, paint)
    }
}
