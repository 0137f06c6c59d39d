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
        val composer = composer!!.i(1065652462)
        // Each argument sets its own "changed" bit (4, 32, 256) or its "same" bit (2, 16, 128),
        // merged with the caller's flags.
        val dirty = (if (composer.a(showBottomSheet)) 4 else 2) or changed or
                (if (composer.A(onCloseClick)) 32 else 16) or
                (if (composer.N(description)) 256 else 128)

        // Skips the sheet only when all three arguments are unchanged and bit 0 is clear.
        if (composer.q(dirty and 1, (dirty and 0x93) != 146)) {
            modalBottomSheet(
                if (showBottomSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
                false,
                false,
                null,
                composableLambda(
                    -1757820208,
                    OrganizationInUseSheet(description, onCloseClick),
                    composer
                ),
                composer,
                25008,
                8
            )
        } else {
            composer.H()
        }

        // Registers a restart that calls show again with the same arguments when this scope is
        // invalidated.
        composer.a0()
            ?.let { `object` -> `object`.d = ButtonComposable(changed, description, onCloseClick, showBottomSheet) }
    }
}
