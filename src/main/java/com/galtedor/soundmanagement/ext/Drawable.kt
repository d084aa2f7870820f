package com.galtedor.soundmanagement.ext

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes

/**
 * Settings read by drawable(); colours are colour resources, strokeWidth is in dp.
 */
class Drawable {
    class Builder {
        var radiusType = 0
        var radius = 0
        var strokeWidth = 0
        @ColorRes
        var strokeColor: Int? = null
        var colors: List<Int>? = null
        var orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }
}
