/*
 * Acts as a composable body that takes PaddingValues: invoke records whether the padding changed,
 * then either emits the main content, the bottom sheet and the confirmation popup from the held
 * state, or skips the whole group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.PaddingValues

class PaddedContent3(
    val state: CorporateReuseB2CMoPScreenState,
    val onAction: (CorporateReuseB2CMoPEvent) -> Unit,
    val onClose: () -> Unit,
    val bodyContent: (Unit) -> Unit
) : Function3<PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {

    override
    operator fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, flags: Int) {
        var changed = flags
        // Record whether the padding changed since the last composition.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // For example, flags 0 with unchanged padding gives 2, and 2 and 0x13 is 2, not 18, so the
        // content still runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            SelectMopContent(paddingValues, state, onAction, onClose, composer, changed and 0xe)

            RallyBottomSheetSection.BottomSheet(state.bottomSheetState, null, composer, 8, 2)

            ConfirmationPopup(state.popupState, bodyContent, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
