/*
 * Builds context menu state for the default menu content, remembers a mutable state that starts at
 * null, and provides the context menu state through contextMenuLocal to a remembered content
 * lambda that receives the modifier, that mutable state, the content and the menu state.
 * rememberContextMenuState keeps the state object across recompositions and ties a disposable
 * effect to it, and it rebuilds both when the menu content changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Provides a context menu provider for the default menu content to [ContextMenuContent]'s content.
 */
object ContextMenuHost {

    @JvmStatic
    fun ContextMenuContent(
        modifier: androidx.compose.ui.Modifier,
        contextMenuLocal: androidx.compose.runtime.h,
        content: ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val menuContent = ContextMenuSingletons.defaultMenuContent
        val restartComposer = composer!!.startRestartGroup(-714464401)
        var dirty: Int
        // Each parameter has a change slot: modifier 0x6, contextMenuLocal 0x30, menuContent
        // 0x180, content 0xc00. When the caller leaves a slot at zero, the value is compared here,
        // which sets the slot's changed or unchanged flag.
        if ((changed and 6) == 0) {
            dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(contextMenuLocal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(menuContent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 2048 else 1024)
        }
        // Skips only when every slot reads unchanged, since 0x493 masked equal to 1170 means each
        // slot holds its unchanged flag, and only when the lowest bit is clear.
        if (restartComposer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            var state = restartComposer.rememberedValue()
            if (state === androidx.compose.runtime.Composer.Empty) {
                androidx.compose.runtime.r.h()
                state = androidx.compose.runtime.mutableStateOf(null, StatePolicies.defaultPolicy)
                restartComposer.updateRememberedValue(state)
            }
            val menuState = state as MutableStateRef
            // Moves the menuContent slot down to the first slot; for example, 0x100 there becomes
            // (0x100 shr 6) and 0xe = 4.
            val contextMenuState = rememberContextMenuState(menuContent, restartComposer, (dirty shr 6) and 0xe)
            CompositionProviders.provide(
                contextMenuLocal.a(contextMenuState),
                unnamed.ComposableLambdas2.rememberComposableLambda(274270255, ContextMenuContentLambda(modifier, menuState, content, contextMenuState), restartComposer),
                restartComposer,
                56
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(ContextMenuRestartLambda(modifier, contextMenuLocal, content, changed))
        }
    }

    @JvmStatic
    fun rememberContextMenuState(
        cMenuContent: ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ): androidx.compose.foundation.text.contextmenu.provider.a {
        // The cached state is rebuilt when the caller marked the content as changed (slot 4), or
        // left it at 0 and the composer sees a change; slot values 2 and 6 keep it.
        val contentChanged = ((changed and 0xe) xor 6) > 4 && composer!!.changed(cMenuContent) || (changed and 6) == 4
        var remembered = composer!!.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (contentChanged || remembered === empty) {
            remembered = androidx.compose.foundation.text.contextmenu.provider.a(cMenuContent)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as androidx.compose.foundation.text.contextmenu.provider.a
        val stateChanged = composer.changed(state)
        var effect = composer.rememberedValue()
        if (stateChanged || effect === empty) {
            effect = ContextMenuEffectLambda(state, 0)
            composer.updateRememberedValue(effect)
        }
        DisposableEffects.disposableEffect(state, effect as Function1<*, *>, composer)
        return state
    }
}
