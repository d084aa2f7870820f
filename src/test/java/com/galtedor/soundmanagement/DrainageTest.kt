/*
 * Robolectric test of the drainage tab, opened through the bottom bar. It starts, pauses, resumes
 * and finishes a timed run. It reads the percent text as a whole number to show that the count
 * holds its place across a pause.
 */
package com.galtedor.soundmanagement

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrainageTest {

    @Test
    fun countsDownPausesKeepingTheTimeLeftAndCompletes() {
        val activity = Host.launchAndTap(R.id.item2)
        val view = activity.supportFragmentManager.findFragmentByTag("DrainageFragment")!!.requireView()
        val button = view.findViewById<TextView>(R.id.btn_start)
        val percent = view.findViewById<TextView>(R.id.tv_progress_percent)
        fun tap() {
            button.performClick()
            Host.idle(500)
        }
        // Strips the percent sign and parses the rest, so the assertions compare integers.
        fun percent() = percent.text.toString().removeSuffix("%").toInt()

        tap()
        assertEquals(activity.getString(R.string.pause_drainage), button.text)
        Host.idle(9_500)
        // 10 s of the 30 s run: 20 s are left.
        assertEquals(34, percent())

        tap()
        assertEquals(activity.getString(R.string.recover_drainage), button.text)
        // A full minute on the clock while paused leaves the percent at 34, so the pause consumes
        // none of the time left.
        Host.idle(60_000)
        assertEquals(34, percent())

        tap()
        assertEquals(activity.getString(R.string.pause_drainage), button.text)
        // Only the 20 s left are counted down.
        Host.idle(19_600)
        // The tap's 500 ms plus 19,600 ms makes 20.1 s, just over the 20 s left. Completion shows
        // here only if the countdown resumed from the time left rather than restarting.
        assertEquals(activity.getString(R.string.again_completion), button.text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group_completion).visibility)
        assertFalse(percent.isShown)

        tap()
        assertEquals(activity.getString(R.string.start_drainage), button.text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.group_voice).visibility)
        assertTrue(view.findViewById<View>(R.id.voiceLine).isShown)
    }
}
