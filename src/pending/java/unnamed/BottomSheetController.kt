package unnamed

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes bottom sheet state as a flow, with calls to show a given type or hide it.
 */
interface BottomSheetController {
    val uiState: StateFlow<BottomSheetUiState>
    fun show(type: BottomSheetType)
    fun hide()
}
