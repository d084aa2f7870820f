/*
 * Shows short or long toasts from text or a string resource. The text versions skip null, empty or
 * whitespace-only text, while the resource versions always show.
 */
package com.galtedor.soundmanagement.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun showToast(context: Context, text: String?) {
    if (text.isNullOrBlank()) return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

fun showLongToast(context: Context, text: String?) {
    if (text.isNullOrBlank()) return
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

fun showLongToast(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
}
