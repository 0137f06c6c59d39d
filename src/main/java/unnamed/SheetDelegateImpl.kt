package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the sheet a corporate screen shows: none at first; handleAction shows the given sheet,
 * dismissSheet hides the current one (its texts stay, so the sheet can animate out with them).
 */
class SheetDelegateImpl : SheetDelegate {
    private val state = MutableStateFlow(CorporateBottomSheetState())

    override val events: StateFlow<CorporateBottomSheetState> = state.asStateFlow()

    override fun handleAction(state: CorporateBottomSheetState) {
        this.state.value = state.withVisibility(true)
    }

    override fun dismissSheet() {
        state.update { it.withVisibility(false) }
    }
}
