/*
 * Plays a bundled audio clip with a sweeping line animation and a percent readout, all driven by
 * one start button that cycles through start, pause and resume. startMedia, pauseMedia and
 * stopMedia each set the button text, background, visible groups and AudioHelper destination, so
 * they must stay in step. isPrepared gates starting and isSuccess marks a finished run.
 * objectAnimator and timer exist only while a run is active. Lifecycle callbacks pause playback
 * when the fragment is paused or hidden, and free the player on destroy.
 */
package com.galtedor.soundmanagement

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.galtedor.soundmanagement.base.InjectFragment
import com.galtedor.soundmanagement.databinding.FragmentDedustBinding
import com.galtedor.soundmanagement.ext.hide
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.ext.show
import com.galtedor.soundmanagement.utils.AudioHelper
import com.galtedor.soundmanagement.utils.ScreenUtil
import com.galtedor.soundmanagement.utils.postOnMainThread
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

class DedustFragment : InjectFragment<FragmentDedustBinding>() {

    /**
     * Built on first use. The asset descriptor is closed right after setDataSource, which has
     * already taken it. On completion, stopMedia moves the screen to the finished state.
     */
    private val mMediaPlayer by lazy {
        MediaPlayer().apply {
            val afd = fragmentActivity.assets.openFd("dedust.mp3")
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            setOnPreparedListener { isPrepared = true }
            setOnCompletionListener {
                stopMedia()
            }
        }
    }

    private val mAudioHelper by lazy {
        AudioHelper(fragmentActivity)
    }

    /**
     * Created on the first start of a run and only resumed after a pause. stopMedia clears it, so
     * the next run builds a new one.
     */
    private var objectAnimator: ObjectAnimator? = null

    /**
     * True after playback completes, so the next tap only resets the screen instead of playing.
     */
    private var isSuccess = false

    private var isPrepared = false

    /**
     * Polls playback progress every 200 ms while playing. It is replaced on each start and
     * cancelled on pause, completion and destroy.
     */
    private var timer: Timer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prepareAsync returns at once; duration and start are only valid after preparation
        // finishes, so a tap before it does nothing.
        mMediaPlayer.prepareAsync()
        mViewBinding.btnStart.setBlockingOnClickListener {
            // After a finished run this tap only restores the start screen and returns, so playing
            // again takes a second tap.
            if (isSuccess) {
                mViewBinding.btnStart.setText(R.string.start_dedust)
                mViewBinding.tvDedusting.hide()
                mViewBinding.groupCompletion.hide()
                mViewBinding.groupVoice.show()
                mViewBinding.btnStart.background =
                    ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust)
                isSuccess = false
                return@setBlockingOnClickListener
            }
            if (mMediaPlayer.isPlaying) {
                pauseMedia()
            } else if (isPrepared) {
                startMedia()
            }
        }
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        // Tab 0 maps to destination 2 and tab 1 to destination 1.
                        mAudioHelper.setDestination(2)
                    }
                    1 -> {
                        mAudioHelper.setDestination(1)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**暂停*/
    private fun pauseMedia() {
        // Does nothing unless the clip is playing, so onPause and onHiddenChanged can call it at
        // any time. The timer is dropped but the animator is only paused, so resuming continues
        // the sweep where it stopped.
        if (mMediaPlayer.isPlaying) {
            mMediaPlayer.pause()
            mViewBinding.btnStart.setText(R.string.recover_dedust)
            mViewBinding.btnStart.background =
                ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust)
            objectAnimator?.pause()
            mAudioHelper.setDestination(2)
            timer?.cancel()
            timer = null
        }
    }

    /**开始*/
    private fun startMedia() {
        mMediaPlayer.start()
        mViewBinding.btnStart.setText(R.string.pause_dedust)
        mViewBinding.tvDedusting.show()
        mViewBinding.groupCompletion.hide()
        mViewBinding.groupVoice.show()
        mViewBinding.tvProgressPercent.show()
        mViewBinding.btnStart.background =
            ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedusting)

        // Re-applied on every start because pauseMedia and stopMedia both force destination 2.
        when (mViewBinding.tabLayout.selectedTabPosition) {
            0 -> {
                mAudioHelper.setDestination(2)
            }
            1 -> {
                mAudioHelper.setDestination(1)
            }
        }

        if (objectAnimator == null) {
            // The line sweeps across the background's width less 10 dp, taking one clip duration
            // per pass and repeating until stopMedia cancels it.
            objectAnimator = ObjectAnimator.ofFloat(
                mViewBinding.viewLine,
                "translationX",
                mViewBinding.ivBg.measuredWidth - ScreenUtil.dp2px(fragmentActivity, 10F)
            ).apply {
                duration = mMediaPlayer.duration.toLong()
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        } else {
            objectAnimator?.resume()
        }

        timer = Timer()
        // TimerTask runs off the main thread, so the percent is posted back before the view is
        // touched. Example: position 12345 ms of 60000 ms gives 20.575, which rounds to 20.58,
        // truncates to 20 and is shown as 21%.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val percent = BigDecimal(mMediaPlayer.currentPosition * 100)
                    .divide(BigDecimal(mMediaPlayer.duration), 2, BigDecimal.ROUND_HALF_UP)
                    .toInt()
                postOnMainThread {
                    mViewBinding.tvProgressPercent.text = "${percent + 1}%"
                }
            }
        }, 0, 200L)
    }

    /**播放完成*/
    private fun stopMedia() {
        mViewBinding.btnStart.setText(R.string.again_dedust)
        mViewBinding.btnStart.background =
            ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust_success)
        mViewBinding.tvDedusting.hide()
        mViewBinding.groupCompletion.show()
        mViewBinding.groupVoice.hide()
        mViewBinding.tvProgressPercent.hide()
        // Clearing the animator here makes the next startMedia build a fresh sweep from the line's
        // start.
        objectAnimator?.cancel()
        objectAnimator = null
        timer?.cancel()
        timer = null
        isSuccess = true
        mAudioHelper.setDestination(2)
    }

    override fun onPause() {
        pauseMedia()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            pauseMedia()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        mMediaPlayer.stop()
        mMediaPlayer.release()
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    companion object {
        fun newInstance() = DedustFragment()
    }
}
