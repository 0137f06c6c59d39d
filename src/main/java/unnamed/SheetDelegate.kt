package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The corporate screens' bottom sheet, as their view models use it: the sheet shown (its state's
 * isVisible), showing one (handleAction with the sheet's texts and actions) and hiding it.
 */
interface SheetDelegate {
    val events: StateFlow<CorporateBottomSheetState>

    fun handleAction(state: CorporateBottomSheetState)

    fun dismissSheet()
}
