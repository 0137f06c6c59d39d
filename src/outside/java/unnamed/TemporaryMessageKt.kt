/*
 * Composables that show text in a Surface with a fixed color. The second one also schedules
 * onDoneWaiting on the main looper 2000 ms after the message is shown. Both track argument changes
 * to skip recomposition, and each registers a restart lambda with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@SuppressLint("NonRallyColorUsage")
fun showMessage(text: String, modifier: Modifier?, composer: Composer?, changedFlags: Int) {
    val restartComposer = composer!!.startRestartGroup(1512618410)
    // The text slot is filled from changed(text) only when the caller left bits 6 empty. 0x30 is
    // always set on the modifier slot.
    val dirty = (
        if ((changedFlags and 6) == 0) {
            (if (restartComposer.changed(text)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
    ) or 0x30
    val appliedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The color comes from a fixed packed value through ColorValues.fromLong.
        val color = ColorValues.fromLong(3858759680L)
        val content = unnamed.ComposableLambdas2.rememberComposableLambda(1822373829, MessageContent(text), restartComposer)
        // The executing branch passes Modifier to the Surface and the restart lambda. The skipping
        // branch keeps the caller's modifier for the restart.
        appliedModifier = Modifier
        unnamed.ComposeCalls.Surface(appliedModifier, null, color, 0L, 0.0f, 0.0f, null, content, restartComposer, 12583302, 122)
    } else {
        restartComposer.skipToGroupEnd()
        appliedModifier = modifier
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(MessageRestartLambda(text, appliedModifier, changedFlags))
    }
}

fun showMessageThenDismiss(
    changedFlags: Int,
    durationMillis: Long,
    composer: Composer?,
    text: String,
    onDoneWaiting: () -> Unit
) {
    var duration = durationMillis
    val restartComposer = composer!!.startRestartGroup(840321645)
    // Slots: text 4/2, a fixed 0x30, onDoneWaiting 256/128. Mask 0x93 equals 146 only when the
    // text and callback slots read unchanged and bit 0 is clear.
    val dirty = (if (restartComposer.changed(text)) 4 else 2) or changedFlags or 0x30 or
        (if (restartComposer.changedInstance(onDoneWaiting)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Only text's slot bits (mask 0xe) are forwarded as showMessage's flags.
        showMessage(text, null, restartComposer, dirty and 0xe)
        val mainThread = Handler(Looper.getMainLooper())
        // The value is 256 only when changedInstance reported a new onDoneWaiting, which forces a
        // fresh Runnable.
        val callbackChanged = (dirty and 0x380) == 256
        var callback = restartComposer.rememberedValue()
        if (callbackChanged || callback === Composer.Empty) {
            callback = Runnable { onDoneWaiting() }
            restartComposer.updateRememberedValue(callback)
        }
        // A post is queued on the main looper every time this body executes.
        mainThread.postDelayed(callback as Runnable, 2000L)
        // The restart lambda receives 2000 when the body ran, and the original durationMillis when
        // it was skipped.
        duration = 2000L
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(TimedMessageRestartLambda(changedFlags, duration, text, onDoneWaiting))
    }
}
