/*
 * A contract for a bottom sheet whose shown type is published through uiState.
 */
package unnamed

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType
import kotlinx.coroutines.flow.StateFlow

interface BottomSheetController {
    val uiState: StateFlow<BottomSheetType>
    fun show(type: BottomSheetType)
    fun hide()
}
