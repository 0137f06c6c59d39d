/*
 * Composable lambda for a scaffold body: it lays out the screen content inside the scaffold
 * padding and then the event bottom sheet, which reads the current event from the shared
 * MutableState. Two callbacks are cached in the composition's remembered slots: a drag-start
 * action that is rebuilt when the sheet or the view model changes, and a dismiss action that is
 * created once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.padding
import kotlin.time.Clock

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

/** Renders the sheet content inside the scaffold padding. */
public class SheetContentRenderer(
    public val viewModel: TextStyleSource,
    public val sheetState: Clock,
    public val sheet: ScrollChooserCallback,
    public val modifier: MutableState<RallyBottomSheetEvent>,
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scaffoldPadding: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // When the padding's change state is unknown, the composer is asked, and the bits become 4
        // if the padding changed or 2 if it did not.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.changed(scaffoldPadding)) 4 else 2)
        }
        // The body runs unless the masked bits equal 18: changed = 16 with unchanged padding gives
        // 18 and may skip, while changed = 0 gives 2 and runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val paddedModifier =
                androidx.compose.ui.Modifier.padding(scaffoldPadding)
            val invalid = composer.changed(sheet) or composer.changed(viewModel)
            // Remembered slots are read by position, so this read and the one for onDismiss must
            // stay in this order.
            var onDragStart = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Empty marks a slot that has never been written, which happens on the first
            // composition.
            if (invalid || onDragStart === empty) {
                onDragStart = BottomSheetVisibilityAction(sheet, viewModel, modifier)
                composer.updateRememberedValue(onDragStart)
            }

            ClockedScreen.ScreenContent(
                viewModel,
                sheetState,
                sheet,
                onDragStart as () -> Unit,
                paddedModifier,
                composer,
                0,
            )

            val actionStateHolder = viewModel.bottomSheetState()
            // Reading the state's value here subscribes this body to it, so a new event recomposes
            // it.
            val action = modifier.value
            var onDismiss = composer.rememberedValue()
            // Only an empty slot leads to creation; later compositions reuse the stored callback.
            if (onDismiss === empty) {
                onDismiss = MultiCallback2(modifier, 1)
                composer.updateRememberedValue(onDismiss)
            }
            ClockedScreen.EventBottomSheet(actionStateHolder, action, onDismiss as () -> Unit, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
