/*
 * Draws an outlined button with the directions content and a 1-wide border in the dynamic border
 * color, shaped by the button corner radius. A click goes through a remembered handler that calls
 * onDirectionsButtonPressed. The caller's modifier is not applied when composing; a fresh Modifier
 * is used instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The button that triggers [onDirectionsButtonPressed] */
fun DirectionsButton(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    onDirectionsButtonPressed: () -> Unit,
) {
    val restartComposer = composer!!.startRestartGroup(-404220088)
    // If the caller did not settle the callback bits, they become 4 when the callback instance
    // changed and 2 when it did not; 0x30 is always set for the second slot.
    val dirty = (
        if ((changed and 6) == 0) {
            (if (restartComposer.changedInstance(onDirectionsButtonPressed)) 4 else 2) or changed
        } else {
            changed
        }
        ) or 0x30
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        usedModifier = Modifier
        val paddedModifier = unnamed.ComposeCalls.padding(usedModifier, 0.0f, 8f, 1)
        val border = Borders.stroke(
            1f,
            (restartComposer.consume(LocalSkylightDynamicColor) as SkylightDynamicColor).border
        )
        val shape = RoundedShapes.of(CornerRadii.button.radius)
        val colors = ButtonStyles.outlined
        // the remembered click handler is recreated when the callback changed
        val callbackChanged = (dirty and 0xe) == 4
        var onClick = restartComposer.rememberedValue()
        if (callbackChanged || onClick === Composer.Empty) {
            onClick = ClickHandler(onDirectionsButtonPressed, 1)
            restartComposer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.c.c(
            onClick as () -> Unit,
            paddedModifier,
            false,
            shape,
            null,
            border,
            colors,
            null,
            DirectionsButtonSingletons.content,
            restartComposer,
            805306368,
            308,
        )
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    // Registers recomposition of this call with the original changed flags and the modifier that
    // was actually used.
    restartComposer.endRestartGroup()?.updateScope(
        DirectionsButtonRestart(changed, usedModifier, onDirectionsButtonPressed)
    )
}
