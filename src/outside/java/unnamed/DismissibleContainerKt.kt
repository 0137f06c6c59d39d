/*
 * Lowered composable that shows a modal sheet host whose content lambda is built from
 * onDismissRequest. It skips its body when neither the callback instance nor the caller's flags
 * report a change, then registers a restart block with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

fun DismissibleContainer(onDismissRequest: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-2048474537)
    // Bit 4 marks a new callback instance and 2 the same one; with changed 0, a reused callback
    // gives dirty 2, for which dirty and 3 equals 2 and the body may skip.
    val dirty = (if (restartComposer.changedInstance(onDismissRequest)) 4 else 2) or changed
    if (restartComposer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
        ModalSheets.ModalSheetHost(
            null,
            null,
            unnamed.ComposableLambdas2.rememberComposableLambda(701596041, gl6(onDismissRequest, 0), restartComposer),
            restartComposer,
            384,
            3
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(hl6(changed, onDismissRequest))
    }
}
