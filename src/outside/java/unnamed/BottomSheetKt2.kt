@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.SheetComponentsKt

/**
 * Shows a Rally bottom sheet while [show] is true.
 *
 * @param onDismiss Called when the sheet is dismissed
 * @param show Whether the sheet is visible
 */
fun showBottomSheet(changed: Int, composer: Composer?, onDismiss: () -> Unit, show: Boolean) {
    val composerImpl = composer!!.startRestartGroup(120966927)
    // Unlike other composables here, both parameters are always compared, whatever the caller's
    // change flags say.
    val dirty = (if (composerImpl.changed(show)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDismiss)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 19) != 18, dirty and 1)) {
        // A hidden event is passed instead of leaving composition, so the sheet can animate out.
        SheetComponentsKt.RallyBottomSheet(if (show) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN, false,
            false, null, unnamed.ComposableLambdas2.rememberComposableLambda(279518577, SheetContentLambda(onDismiss), composerImpl), composerImpl, 25008, 8)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(SheetRestartLambda(changed, onDismiss, show))
    }
}
