@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

fun DurationsScreen(
    durationsScreenState: ParkingOptionsState,
    callbacks: DurationsCallbacks,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(243312869)
    // Change bits: 4 or 16 mean a parameter changed and 2 or 32 mean it did not; 384 marks the
    // modifier as static.
    val dirty = (if (restartComposer.changed(durationsScreenState)) 4 else 2) or changed or (if (restartComposer.changed(callbacks)) 32 else 16) or 384
    val resolvedModifier: androidx.compose.ui.Modifier?
    // Emits the content unless this group can be skipped
    if (restartComposer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
        ComposeCalls.Surface(
            null, null, 0L, 0L, 0.0f, 0.0f, null,
            // The content goes to the surface as it is (a composable lambda is a Function2 of composer and flags): remembered
            // through ComposableLambdas2, a new options state did not reach it.
            DurationsScreenContent(callbacks, durationsScreenState) as Any as Function2<*, *, *>,
            restartComposer, 12582912, 127
        )
        // The modifier parameter is not used for the content; the default modifier is passed on to
        // the restart.
        resolvedModifier = androidx.compose.ui.Modifier.Companion
    } else {
        restartComposer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val restartScope = restartComposer.endRestartGroup()
    if (restartScope != null) {
        // Registers how to recompose this function later with the same arguments.
        restartScope?.updateScope(DurationsScreenRestartGroup(durationsScreenState, callbacks, resolvedModifier, changed))
    }
}
