/*
 * Holds which Billogram bottom sheet to show as a StateFlow that starts at NONE. setBottomSheet
 * replaces the value, reset puts NONE back, and observers read it through the read-only state
 * view.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramBottomSheet

class BillogramBottomSheetState {
    val mutableState: MutableStateFlow<BillogramBottomSheet?> =
        MutableStateFlow(BillogramBottomSheet.NONE)

    val state: StateFlow<BillogramBottomSheet?> = mutableState.asStateFlow()

    fun setBottomSheet(bottomSheet: BillogramBottomSheet) {
        mutableState.update { bottomSheet }
    }

    fun reset() {
        mutableState.update { BillogramBottomSheet.NONE }
    }
}
