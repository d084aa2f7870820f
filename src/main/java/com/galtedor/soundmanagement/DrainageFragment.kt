/*
 * Runs a fixed 30-second session that plays an OneTimeBuzzer while a CountDownTimer drives a
 * percent readout. One button cycles through start, pause and resume. timeRemaining carries the
 * time left across pauses, so each new CountDownTimer resumes where the last one stopped. stop()
 * resets it to TOTAL_TIME and sets isSuccess, so the next tap only restores the start screen.
 */
package com.galtedor.soundmanagement

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.galtedor.soundmanagement.base.InjectFragment
import com.galtedor.soundmanagement.databinding.FragmentDrainageBinding
import com.galtedor.soundmanagement.ext.hide
import com.galtedor.soundmanagement.ext.setBlockingOnClickListener
import com.galtedor.soundmanagement.ext.show
import com.galtedor.soundmanagement.tune.OneTimeBuzzer
import java.util.Timer

class DrainageFragment : InjectFragment<FragmentDrainageBinding>() {
    private var countDownTimer: CountDownTimer? = null

    private var timer: Timer? = null

    /**
     * Milliseconds left in the session, updated on each tick and used as the length of the next
     * CountDownTimer.
     */
    private var timeRemaining: Long = TOTAL_TIME

    private var isSuccess = false

    private val mOneTimeBuzzer by lazy {
        OneTimeBuzzer(30.0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.btnStart.setBlockingOnClickListener {
            // After a finished run this tap only restores the start screen, so playing again takes
            // another tap.
            if (isSuccess) {
                mViewBinding.btnStart.setText(R.string.start_drainage)
                mViewBinding.btnStart.background =
                    ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust)
                mViewBinding.groupVoice.show()
                mViewBinding.groupCompletion.hide()
                isSuccess = false
                return@setBlockingOnClickListener
            }
            // Same steps as pause(). timeRemaining keeps its last tick value, so the next play
            // resumes the countdown.
            if (mOneTimeBuzzer.isPlaying) {
                mOneTimeBuzzer.stop()
                countDownTimer?.cancel()
                mViewBinding.btnStart.setText(R.string.recover_drainage)
                mViewBinding.btnStart.background =
                    ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust)
            } else {
                mOneTimeBuzzer.play()
                startTimer()
                mViewBinding.btnStart.setText(R.string.pause_drainage)
                mViewBinding.btnStart.background =
                    ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedusting)
                mViewBinding.tvProgressPercent.show()
                mViewBinding.tvDrainageing.show()
            }
        }
    }

    fun startTimer() {
        // Built on the main thread from the click listener, so its callbacks arrive there and
        // views are updated directly.
        countDownTimer = object : CountDownTimer(
            timeRemaining,
            200L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 15000 ms left the readout is 100 - 50 = 50%. At the first tick,
                // near 30000 ms, it reads 0%.
                timeRemaining = millisUntilFinished
                // 300 ms of the total time per percent
                val percent = 100 - timeRemaining / 300
                mViewBinding.voiceLine.setVolume(60)
                mViewBinding.tvProgressPercent.text = "$percent%"
            }

            override fun onFinish() {
                // Routing through stop() brings the buzzer, timer and screen to the finished state
                // together.
                stop()
            }
        }.start()
    }

    private fun pause() {
        // Only acts while the buzzer plays, so lifecycle calls on an idle screen change nothing.
        if (mOneTimeBuzzer.isPlaying) {
            mOneTimeBuzzer.stop()
            countDownTimer?.cancel()
            mViewBinding.btnStart.setText(R.string.recover_drainage)
            mViewBinding.btnStart.background =
                ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust)
        }
    }

    private fun stop() {
        // Resetting here makes the next run last the full TOTAL_TIME.
        timeRemaining = TOTAL_TIME
        mOneTimeBuzzer.stop()
        countDownTimer?.cancel()
        countDownTimer = null
        mViewBinding.btnStart.setText(R.string.again_completion)
        mViewBinding.btnStart.background =
            ContextCompat.getDrawable(fragmentActivity, R.drawable.btn_dedust_success)
        mViewBinding.groupCompletion.show()
        mViewBinding.groupVoice.hide()
        mViewBinding.tvProgressPercent.hide()
        mViewBinding.tvDrainageing.hide()
        isSuccess = true
    }

    override fun onPause() {
        pause()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            pause()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Session length in ms. At 300 ms per percent in onTick, it spans 0 to 100%.
         */
        const val TOTAL_TIME = 30 * 1000L

        fun newInstance() = DrainageFragment()
    }
}
