package com.galtedor.soundmanagement.utils

import android.content.Context
import android.media.AudioManager

/**
 * Routes the sound: destination 2 is the loudspeaker, 1 the earpiece; other values change nothing.
 */
class AudioHelper(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setDestination(destination: Int) {
        when (destination) {
            2 -> {
                audioManager.mode = AudioManager.MODE_NORMAL
                audioManager.isSpeakerphoneOn = true
            }
            1 -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.isSpeakerphoneOn = false
            }
        }
    }
}
