/*
 * Keeps which direct debit bottom sheet is shown as a state flow that starts at NONE. Collectors
 * read sheetStateFlow, while reset and setBottomSheet replace the value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.delegate.AfterPayDirectDebitBottomSheet

class AfterPayBottomSheetState {
    val _afterPayDirectDebitBottomSheetStateFLow = MutableStateFlow(
        AfterPayDirectDebitBottomSheet.NONE
    )

    /**
     * This is a read-only view of the same flow, so collectors see every value set through reset
     * or setBottomSheet.
     */
    val sheetStateFlow: StateFlow<AfterPayDirectDebitBottomSheet> =
        _afterPayDirectDebitBottomSheetStateFLow.asStateFlow()


    fun reset() = _afterPayDirectDebitBottomSheetStateFLow.update {
        AfterPayDirectDebitBottomSheet.NONE
    }
    fun setBottomSheet(bottomSheet: AfterPayDirectDebitBottomSheet) = _afterPayDirectDebitBottomSheetStateFLow.update {
        bottomSheet
    }
}
