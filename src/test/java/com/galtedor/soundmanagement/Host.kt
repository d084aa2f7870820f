package com.galtedor.soundmanagement

import android.app.Activity
import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * The host's part, done the way Android does it: the Application named in the manifest is already
 * created by Robolectric; launch() starts the activity the manifest's LAUNCHER intent resolves to.
 */
object Host {
    /** Length of assets/dedust.mp3; Robolectric has no decoder, so the host is told. */
    const val CLIP_MS = 5000

    /** prepareMs is how long the host takes to prepare the dust clip. */
    fun launch(prepareMs: Int = 0): ActivityController<out Activity> {
        // Every MediaPlayer reports CLIP_MS as its length and takes prepareMs to prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(CLIP_MS, prepareMs) }
        // Frames come as the clock moves on, so a running animation does not fast-forward it.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // Found through the manifest's launcher entry, so renaming the launcher activity needs no
        // change here.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create through resume; idle then runs what those steps posted.
        return Robolectric.buildActivity(activity, intent).setup().also { idle() }
    }

    /** Launches the app and taps an item of the main screen's bottom bar. */
    fun launchAndTap(itemId: Int): MainActivity {
        val activity = launch().get() as MainActivity
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = itemId
        idle()
        return activity
    }

    /**
     * Runs the main looper's tasks due within the next ms milliseconds, moving the clock on; the
     * default takes in the next frame.
     */
    fun idle(ms: Long = 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Draws frames for ms milliseconds, which is when a view's scrolling moves on. */
    fun drawFrames(view: View, ms: Long) {
        // One step per 16 ms frame, so 1000 ms gives 62; computeScroll moves scrollers such as the
        // drawer's.
        repeat((ms / 16).toInt()) {
            view.computeScroll()
            idle(16)
        }
    }

    /** Waits for work on a background thread, running the main looper meanwhile. */
    fun waitFor(condition: () -> Boolean) {
        // Up to 500 rounds of 20 ms looper time and 10 ms real sleep before giving up.
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
