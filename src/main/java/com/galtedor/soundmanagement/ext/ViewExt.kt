package com.galtedor.soundmanagement.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Sets a BlockingOnClickListener with its defaults, so repeated taps within 400 ms are ignored.
 */
fun View.setBlockingOnClickListener(block: (View) -> Unit) {
    setOnClickListener(object : BlockingOnClickListener() {
        override fun onValidClick(view: View) = block(view)
    })
}
