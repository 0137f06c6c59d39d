@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

// Provides a right-to-left layout direction and hands the original direction on to the drawer layout.
fun ModalDrawerSheet(
    drawerContent: ComposableLambdaImpl,
    modifier: Modifier?,
    drawerState: androidx.compose.material3.e?,
    gesturesEnabled: Boolean,
    content: ComposableLambdaImpl,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-2145616344)
    // Bit 0x30 marks the modifier as always differing; the other pairs are 4 or 2 for changed or
    // same.
    var dirty = (if ((changed and 6) == 0) (if (restartComposer.changedInstance(drawerContent)) 4 else 2) or changed else changed) or 0x30
    // Each parameter has its own two bit slot: 0x180 drawer state, 0xc00 gestures, 0x6000 content.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(drawerState)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.changed(gesturesEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 16384 else 8192)
    }
    val resolvedModifier: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        restartComposer.startDefaults()
        // When defaults are skipped and the composer is not inserting, the caller's modifier is
        // kept; otherwise the default modifier is used.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
        } else {
            resolvedModifier = Modifier.Companion
        }
        restartComposer.endDefaults()
        val localLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
        // Reads the direction before overriding it, so the inner layout can restore the caller's
        // direction.
        val layoutDirection = restartComposer.consume(localLayoutDirection) as LayoutDirection
        CompositionLocalProviders.provide(
            localLayoutDirection.provides(LayoutDirection.Rtl),
            unnamed.ComposableLambdas2.rememberComposableLambda(
                -1865547032,
                DrawerLayoutContent(resolvedModifier, drawerState, gesturesEnabled, layoutDirection, drawerContent, content),
                restartComposer,
            ),
            restartComposer,
            56,
        )
    } else {
        restartComposer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // The restart scope recomposes with the same arguments and the original changed mask.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(DrawerRecompose(drawerContent, resolvedModifier, drawerState, gesturesEnabled, content, changed))
    }
}
