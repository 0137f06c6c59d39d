@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.modalBottomSheet

object DescriptionBottomSheet {
    fun show(
        changed: Int,
        composer: Composer?,
        description: String,
        onCloseClick: () -> Unit,
        showBottomSheet: Boolean,
    ) {
        val composer = composer!!.startRestartGroup(1065652462)
        // Each argument sets its own "changed" bit (4, 32, 256) or its "same" bit (2, 16, 128),
        // merged with the caller's flags.
        val dirty = (if (composer.changed(showBottomSheet)) 4 else 2) or changed or
                (if (composer.changedInstance(onCloseClick)) 32 else 16) or
                (if (composer.changed(description)) 256 else 128)

        // Skips the sheet only when all three arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            modalBottomSheet(
                if (showBottomSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
                false,
                false,
                null,
                unnamed.ComposableLambdas2.rememberComposableLambda(-1757820208, OrganizationInUseSheet(description, onCloseClick), composer),
                composer,
                25008,
                8
            )
        } else {
            composer.skipToGroupEnd()
        }

        // Registers a restart that calls show again with the same arguments when this scope is
        // invalidated.
        composer.endRestartGroup()
            ?.let { `object` -> `object`.d = ButtonComposable(changed, description, onCloseClick, showBottomSheet) }
    }
}
