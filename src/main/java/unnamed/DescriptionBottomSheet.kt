package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

// Written as source from the compiled form (the composer and change flags passed explicitly,
// modalBottomSheet as rally's ModalBottomSheet, its restart lambda ButtonComposable in src/outside).
object DescriptionBottomSheet {
    /**
     * A sheet that is neither dismissible nor expandable; its content is the organisation-in-use
     * message with one close button.
     */
    @Composable
    fun show(
        description: String,
        onCloseClick: () -> Unit,
        showBottomSheet: Boolean,
    ) {
        ModalBottomSheet(
            event = if (showBottomSheet) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
            isDismissible = false,
            isExpandable = false,
            content = { OrganizationInUseSheet(description, onCloseClick).invoke(currentComposer, 0) },
        )
    }
}
