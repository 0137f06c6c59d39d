package unnamed

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType

/**
 * Holds the bottom sheet state and shows or hides the sheet by type.
 */
interface BottomSheetDelegate {
    val bottomSheetState: StateFlowWrapper
    fun showBottomSheet(type: BottomSheetType)
    fun hideBottomSheet()
}
