@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

object BackSheetComponents {
    @JvmStatic
    fun BackSheetContent(onBackClick: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val restartComposer = composer!!.startRestartGroup(-1256243635)
        // Only the lambda slot is checked; 4 means changed and 2 unchanged.
        val dirty = (if (restartComposer.changedInstance(onBackClick)) 4 else 2) or changed
        // Body is skipped when the lambda slot reports unchanged.
        if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // Shift by 3 moves the lambda flags into the second slot, where CameraParkUpsell takes
            // onBackClick.
            // (CameraParkUpsell, as written, is androidx's BackHandler(onBack = onBackClick): its enabled slot takes the
            // default, mask 1.)
            unnamed.ComposeCalls.BackHandler(false, onBackClick, restartComposer, (dirty shl 3) and 0x70, 1)
            // (The sheet as the design system's ModalBottomSheet in its compiled form; its content BackSheetContentLambda
            // (onBackClick, 0) is ActionSheetLambda's kind 0, the add-note error sheet whose button calls onBackClick.)
            unnamed.ComposeCalls.ModalBottomSheet(
                RallyBottomSheetEvent.VISIBLE,
                false,
                false,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-1574075857, ActionSheetLambda(0, onBackClick), restartComposer),
                restartComposer,
                25014,
                8
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Restart lambda reruns this composable with the same callback and flags.
            // (BackSheetRestartLambda(changed, onBackClick) is NavigationResultHandler's mode 0, built with the same two values.)
            scope?.updateScope(NavigationResultHandler(changed, onBackClick))
        }
    }
}
