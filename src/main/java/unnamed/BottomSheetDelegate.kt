/*
 * Declares a contract for exposing the current nullable bottom sheet type as a StateFlow and for
 * showing or hiding a sheet.
 */
package unnamed

import net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.BottomSheetType
import kotlinx.coroutines.flow.StateFlow

interface BottomSheetDelegate {
    fun getBottomSheetState(): StateFlow<BottomSheetType?>
    fun showBottomSheet(type: BottomSheetType)
    fun hideBottomSheet()
}
