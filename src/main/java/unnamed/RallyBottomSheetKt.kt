/*
 * Wraps ModalBottomSheet in a restartable composable. It records whether the sheet state and the
 * dismiss callback changed, calls the sheet only when the composer says the group must execute,
 * and skips the group otherwise. On exit it registers a restart lambda with the same arguments, so
 * the runtime can recompose this call by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("RallyBottomSheetKt")

package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

fun RallyBottomSheet(
    sheetState: RallyBottomSheetEvent,
    onDismissRequest: Function0<Unit>,
    modifier: androidx.compose.ui.Modifier?,
    composer: Composer?,
    changed: Int
) {
    var currentModifier = modifier
    val restartComposer = composer!!.startRestartGroup(-1251242650)
    // Change flags: bits 1-3 track the sheet state, bits 4-6 the dismiss callback.
    val stateFlags: Int = if ((changed and 6) == 0) {
        (if (restartComposer.changed(sheetState.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    // Checks onDismissRequest by instance rather than by equality, so a new lambda object counts
    // as a change even if it behaves the same.
    val dirty = (if ((changed and 0x30) == 0) stateFlags or (if (restartComposer.changedInstance(onDismissRequest)) 32 else 16) else stateFlags) or 0x180
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        unnamed.ComposeCalls.ModalBottomSheet(
            sheetState, true, false, onDismissRequest,
            unnamed.ComposableLambdas2.rememberComposableLambda(1920753096, ActionSheetLambda(0, onDismissRequest), restartComposer),
            restartComposer, (dirty and 0xe) or 0x6030 or ((dirty shl 6) and 0x1c00), 4
        )
        currentModifier = androidx.compose.ui.Modifier.Companion
    } else {
        // Skipping keeps the previously emitted content without calling ModalBottomSheet.
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(RallyBottomSheetLambda(sheetState, onDismissRequest, currentModifier, changed) as (Composer, Int) -> Unit)
    }
}
