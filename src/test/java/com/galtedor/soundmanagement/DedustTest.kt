/*
 * Robolectric tests of the dedust tab on MainActivity. Each test launches through Host, finds
 * DedustFragment by tag and drives its start button, checking the labels, the progress text and
 * the view groups it passes through. tap clicks and then runs 500 ms of main-looper work before
 * anything is asserted. launch(prepareMs) can slow the clip's preparation so a test can tap too
 * early.
 */
package com.galtedor.soundmanagement

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DedustTest {

    private lateinit var activity: MainActivity
    private lateinit var view: View
    private lateinit var button: TextView
    private lateinit var percent: TextView

    /**
     * The default launch prepares the clip in 0 ms, so playback can start on the first tap.
     */
    @Before
    fun launch() = launch(0)

    private fun launch(prepareMs: Int) {
        activity = Host.launch(prepareMs).get() as MainActivity
        view = activity.supportFragmentManager.findFragmentByTag("DedustFragment")!!.requireView()
        button = view.findViewById(R.id.btn_start)
        percent = view.findViewById(R.id.tv_progress_percent)
    }

    /**
     * The 500 ms of looper time lets the click's posted work run before the next assertion reads
     * the screen.
     */
    private fun tap() {
        button.performClick()
        Host.idle(500)
    }

    private fun visible(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun playsPausesCompletesAndResets() {
        tap()
        assertEquals(activity.getString(R.string.pause_dedust), button.text)
        assertTrue(percent.isShown)
        // The percent text is filled in from background work, so this polls until it ends in a
        // percent sign before moving the clock on.
        Host.waitFor { percent.text.endsWith("%") }
        Host.idle(1000)
        // The line sweeps across the speaker picture.
        assertTrue(view.findViewById<View>(R.id.view_line).translationX > 0)

        tap()
        assertEquals(activity.getString(R.string.recover_dedust), button.text)

        // Resumes, then advances the clock by the full clip length Host.CLIP_MS so the run reaches
        // its end; the completion group then replaces the voice group.
        tap()
        assertEquals(activity.getString(R.string.pause_dedust), button.text)
        Host.idle(Host.CLIP_MS.toLong())
        assertEquals(activity.getString(R.string.again_dedust), button.text)
        assertTrue(visible(R.id.group_completion))
        assertFalse(visible(R.id.group_voice))
        assertFalse(percent.isShown)

        // A tap after completion returns the button label and both groups to their starting state.
        tap()
        assertEquals(activity.getString(R.string.start_dedust), button.text)
        assertFalse(visible(R.id.group_completion))
        assertTrue(visible(R.id.group_voice))
    }

    @Test
    fun aTapBeforeTheClipIsReadyIsIgnored() {
        // With 1000 ms of preparation, the first tap lands before the clip is ready and must
        // change nothing; after idling 1000 ms, a tap starts playback.
        launch(prepareMs = 1000)
        tap()
        assertEquals(activity.getString(R.string.start_dedust), button.text)
        assertFalse(percent.isShown)

        Host.idle(1000)
        tap()
        assertEquals(activity.getString(R.string.pause_dedust), button.text)
    }

    @Test
    fun tabsRouteTheSound() {
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 must put AudioManager in communication mode with the speaker off, and tab 0 must
        // restore normal mode with the speaker on.
        tabs.getTabAt(1)!!.select()
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        assertFalse(audio.isSpeakerphoneOn)

        tabs.getTabAt(0)!!.select()
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
        assertTrue(audio.isSpeakerphoneOn)
    }
}
