package com.galtedor.soundmanagement.tune

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.SystemClock
import kotlin.math.PI
import kotlin.math.sin

/**
 * A steady low tone for pushing water out of the speaker, lasting duration seconds. play() starts
 * it on a background thread that writes PCM into an AudioTrack and ends by itself when the time
 * is up; stop() ends it early.
 */
class OneTimeBuzzer(private val duration: Double) {

    @Volatile
    var isPlaying = false
        private set

    /**
     * The thread of the current tone; an older thread that sees another here ends quietly.
     */
    @Volatile
    private var thread: Thread? = null

    fun play() {
        if (isPlaying) return
        isPlaying = true
        val endTime = SystemClock.elapsedRealtime() + (duration * 1000).toLong()
        val tone = Thread {
            val self = Thread.currentThread()
            val chunk = toneChunk()
            val track = AudioTrack(
                AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, chunk.size * 2, AudioTrack.MODE_STREAM
            )
            try {
                track.play()
                // On a device write blocks while the track's buffer is full, which paces the loop.
                while (thread === self && SystemClock.elapsedRealtime() < endTime) {
                    if (track.write(chunk, 0, chunk.size) < 0) break
                }
                track.stop()
            } finally {
                track.release()
                if (thread === self) {
                    thread = null
                    isPlaying = false
                }
            }
        }
        thread = tone
        tone.start()
    }

    fun stop() {
        isPlaying = false
        thread = null
    }

    /**
     * 200 ms of the tone: a whole number of periods, so chunks join without a click.
     */
    private fun toneChunk(): ShortArray {
        val samples = SAMPLE_RATE / 5
        return ShortArray(samples) { i ->
            (sin(2 * PI * FREQUENCY * i / SAMPLE_RATE) * Short.MAX_VALUE).toInt().toShort()
        }
    }

    companion object {
        private const val SAMPLE_RATE = 44100
        private const val FREQUENCY = 165
    }
}
