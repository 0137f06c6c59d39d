/*
 * Keeps the currently shown bottom sheet type in one state flow, starting at NONE. show sets it to
 * the given type, hide resets it to NONE, and observers read it through the read-only uiState
 * view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.BottomSheetType

class BottomSheetStateHolder2 : BottomSheetController {

    /**
     * Public and mutable, so code outside this class can also set the value directly.
     */
    val mutableState: MutableStateFlow<BottomSheetType> = MutableStateFlow(BottomSheetType.NONE)
    override val uiState: StateFlow<BottomSheetType> = mutableState.asStateFlow()

    override fun show(bottomSheet: BottomSheetType) {
        mutableState.update { bottomSheet }
    }

    override fun hide() {
        mutableState.update { BottomSheetType.NONE }
    }
}
