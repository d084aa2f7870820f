/*
 * Drops repeat clicks on the same view within thresholdMs and passes the rest to onValidClick,
 * directly or posted to the main thread after delayMs.
 */
package com.galtedor.soundmanagement.ext

import android.os.SystemClock
import android.view.View
import com.galtedor.soundmanagement.utils.postOnMainThread
import java.util.WeakHashMap

/**
 *
 * Description: 防抖View.OnClickListener
 *
 * @param thresholdMs 在多少时间内忽略重复点击，单位：毫秒
 * @param delayMs 点击执行时间的延时，单位：毫秒
 */
abstract class BlockingOnClickListener(
    private val thresholdMs: Long = 400,
    private val delayMs: Long = 0,
) : View.OnClickListener {

    /**
     * Weak keys give one timestamp per view without keeping views alive.
     */
    private val clicks = WeakHashMap<View, Long>()

    abstract fun onValidClick(view: View)

    final override fun onClick(view: View) {
        val lastClicked = clicks[view]
        val curr = SystemClock.uptimeMillis()
        // Stored even for ignored clicks, so with the default 400 ms, taps every 300 ms keep being
        // ignored after the first.
        clicks[view] = curr

        if (lastClicked != null && isWithinThreshold(curr, lastClicked)) {
            //ignore
            return
        }

        if (delayMs == 0L) {
            onValidClick(view)
        } else {
            postOnMainThread(delayMs) {
                onValidClick(view)
            }
        }
    }

    /**
     * Inclusive: a gap exactly equal to thresholdMs is ignored.
     */
    private fun isWithinThreshold(curr: Long, prev: Long): Boolean =
        curr - prev <= thresholdMs
}
