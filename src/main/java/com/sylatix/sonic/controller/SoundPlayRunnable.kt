/*
 * Plays a loaded sound once through its SoundPool, then posts a completion runnable on the main
 * looper after the player's delay. An already-playing or unloaded player is reported through
 * onError instead.
 */
package com.sylatix.sonic.controller

import android.os.Handler
import android.os.Looper
import unnamed.CompletionRunnable3
import unnamed.SoundPlayer

internal class SoundPlayRunnable(private val player: SoundPlayer, private val onError: () -> Unit,
                                 private val onCompletion: () -> Unit) : Runnable {
    override fun run() {
        if (!player.isPlaying) {
            if (player.isLoaded) {
                try {
                    // The flag is set before play so a second run cannot start an overlapping
                    // play. It is reset if play throws.
                    player.isPlaying = true
                    player.soundPool.play(player.soundId, 1F, 1F, 1, 0, 1F)
                } catch (e: Exception) {
                    player.isPlaying = false
                    onError()
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    CompletionRunnable3(onCompletion, player),
                    player.delayMillis
                )
            } else {
                onError()
            }
        } else {
            onError()
        }
    }
}
