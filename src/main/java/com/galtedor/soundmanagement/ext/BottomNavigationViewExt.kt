/*
 * Resizes every item icon of a BottomNavigationView by setting its ImageView's layout width and
 * height.
 */
package com.galtedor.soundmanagement.ext

import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galtedor.soundmanagement.R

fun BottomNavigationView.setImageSize(width: Int, height: Int) {
    // This cast is outside the try, so an unexpected first child throws to the caller; failures
    // inside the loop are only printed.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    try {
        val count = menuView.childCount
        for (i in 0 until count) {
            val child = menuView.getChildAt(i)
            val iconView = (child as BottomNavigationItemView).findViewById<ImageView>(R.id.icon)
            iconView.layoutParams.width = width
            iconView.layoutParams.height = height
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
