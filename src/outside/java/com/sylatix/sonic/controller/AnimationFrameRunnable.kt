/*
 * Steps through the frames of an SvgCache on a Handler. Each run shows the frame at the shared
 * index, advances the index and reposts itself after the next frame's duration. After the last of
 * hits frames it waits for the duration at index hits, then calls onFinished. An
 * IllegalArgumentException stops the loop and calls onError.
 */
package com.sylatix.sonic.controller

import android.os.Handler
import com.sylatix.sonic.widget.SonicView
import kotlin.jvm.internal.Ref
import unnamed.FunctionRunnable
import unnamed.SvgCache

internal class AnimationFrameRunnable(
    private val view: SonicView,
    private val frames: SvgCache,
    private val index: Ref.IntRef,
    private val handler: Handler,
    private val onError: () -> Unit,
    private val onFinished: () -> Unit
) : Runnable {
    override fun run() {
        try {
            view.setSvg(frames.svgs[index.element])
            index.element += 1
            // Example: with hits 3, the run at index 2 shows the third frame and moves the index
            // to 3, so the next branch schedules onFinished.
            if (index.element < frames.hits) {
                handler.postDelayed(this, frames.frameSizes[index.element].toLong())
            } else if (index.element == frames.hits) {
                // Après la dernière image, on attend le délai restant avant d'appeler onFinished
                handler.postDelayed(FunctionRunnable(onFinished), frames.frameSizes[index.element].toLong())
            }
        } catch (ex: IllegalArgumentException) {
            handler.removeCallbacks(this)
            onError()
        }
    }
}
