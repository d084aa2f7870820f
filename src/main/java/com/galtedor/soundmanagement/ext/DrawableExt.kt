/*
 * Builds a GradientDrawable from settings collected by a Drawable.Builder lambda: an optional
 * stroke, a solid or gradient fill from color resource ids, and corner radii chosen by a bit mask.
 */
package com.galtedor.soundmanagement.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import com.galtedor.soundmanagement.utils.ScreenUtil

/**
 *
 * Description: 创建GradientDrawable对象
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun drawable(context:Context, block: (Drawable.Builder.() -> Unit)? = null): GradientDrawable {
    val builder = Drawable.Builder()
    val gradientDrawable = GradientDrawable()

    block?.invoke(builder)

    val type = builder.radiusType
    val radius = builder.radius
    // The stroke is applied only when both width and color are set; the width goes through
    // ScreenUtil.dp2px.
    if (builder.strokeWidth != 0 && builder.strokeColor != null){
        gradientDrawable.setStroke(ScreenUtil.dp2px(context, builder.strokeWidth),
            ContextCompat.getColor(context, builder.strokeColor!!))
    }
    if (builder.colors != null) {
        // The first color gives a solid fill; an empty list sets nothing.
        builder.colors!!.getOrNull(0)?.let { bgColor ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                gradientDrawable.color = ColorStateList.valueOf(ContextCompat.getColor(context, bgColor))
            } else {
                gradientDrawable.setColor(ContextCompat.getColor(context, bgColor))
            }
        }

        // With two or more colors the gradient array replaces the solid fill just set, running
        // along the builder's orientation.
        if (builder.colors!!.size > 1) {
            val list = builder.colors!!.map { ContextCompat.getColor(context, it) }
            gradientDrawable.colors = list.toIntArray()
            gradientDrawable.orientation = builder.orientation
        }
    }
    // radiusType为0时四个角都使用圆角，否则按位指定：1左上，2右上，4右下，8左下
    if (type == 0) {
        // The radius is passed unconverted, unlike the stroke width.
        gradientDrawable.cornerRadius = radius.toFloat()
    } else {
        // Holds x/y pairs for top-left, top-right, bottom-right and bottom-left, so each set bit
        // fills two entries; e.g. type 3 with radius 10 gives [10,10,10,10,0,0,0,0], and type 16
        // rounds nothing.
        val radiusArray = FloatArray(8)
        if (type and 1 != 0) {
            radiusArray[0] = radius.toFloat()
            radiusArray[1] = radiusArray[0]
        }
        if (type and 2 != 0) {
            radiusArray[2] = radius.toFloat()
            radiusArray[3] = radiusArray[2]
        }
        if (type and 4 != 0) {
            radiusArray[4] = radius.toFloat()
            radiusArray[5] = radiusArray[4]
        }
        if (type and 8 != 0) {
            radiusArray[6] = radius.toFloat()
            radiusArray[7] = radiusArray[6]
        }

        gradientDrawable.cornerRadii = radiusArray
    }
    return gradientDrawable
}
