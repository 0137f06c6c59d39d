package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.MessageHost
import androidx.compose.runtime.MutableState
import unnamed.PrivateAccountResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultCollectorEmitter(
    private val showPaymentSavedMessage: (MessageHost, String) -> Unit,
    private val snackbarHostState: MessageHost,
    private val rallyBottomSheetVisibility: MutableState<RallyBottomSheetEvent>
) : FlowCollector<PrivateAccountResult> {
    /**
     * Each result is handled in arrival order; a failure only sets the sheet to visible and never
     * hides it again here.
     */
    override suspend fun emit(value: PrivateAccountResult) {
        // The branches cover only success and add error, so any new result subtype has to get its
        // own branch here.
        when (value) {
            is PrivateAccountResult.PrivateAccountSuccess -> showPaymentSavedMessage(
                snackbarHostState,
                value.accountUniqueId,
            )

            is PrivateAccountResult.PrivateAccountAddError -> rallyBottomSheetVisibility.value = RallyBottomSheetEvent.VISIBLE
        }
    }
}
