/*
 * Holds which bottom sheet is showing as one state flow that starts at NONE. Show and hide replace
 * the value, and observers read it through a read-only view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType

class BottomSheetStateHolder : BottomSheetDelegate {
    private val bottomSheetState = MutableStateFlow(BottomSheetType.NONE)
    private val bottomSheetStateFlow = bottomSheetState.asStateFlow()

    override fun hideBottomSheet() {
        bottomSheetState.update { BottomSheetType.NONE }
    }

    /**
     * The declared type allows null, but the flow only ever holds NONE or a type passed to
     * showBottomSheet.
     */
    override fun getBottomSheetState(): StateFlow<BottomSheetType?> = bottomSheetStateFlow

    override fun showBottomSheet(bottomSheet: BottomSheetType) {
        bottomSheetState.update { bottomSheet }
    }
}
