package com.galtedor.soundmanagement.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs block on the main looper after delayMs milliseconds.
 */
fun postOnMainThread(delayMs: Long = 0, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
}
