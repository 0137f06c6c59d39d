/*
 * Routes each payment account result to the screen: a success passes the snackbar host state and
 * the account's unique id to the message callback, and an add error sets the bottom sheet state to
 * VISIBLE.
 */
package net.quarotro.android.payments.paymentsettings.ui

import net.quarotro.rally.components.RallyBottomSheetEvent
import unnamed.KeyValueStore2
import androidx.compose.runtime.MutableState
import unnamed.PrivateAccountResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentResultCollectorEmitter(
    private val showPaymentSavedMessage: (KeyValueStore2, String) -> Unit,
    private val snackbarHostState: KeyValueStore2,
    private val rallyBottomSheetVisibility: MutableState<RallyBottomSheetEvent>
) : FlowCollector<PrivateAccountResult> {
    override suspend fun emit(value: PrivateAccountResult) {
        // This collector only ever sets the bottom sheet to VISIBLE and never sets it back.
        when (value) {
            is PrivateAccountResult.OnPrivateAccountSuccess -> showPaymentSavedMessage(
                snackbarHostState,
                value.accountUniqueId,
            )

            is PrivateAccountResult.OnPrivateAccountAddError -> rallyBottomSheetVisibility.value = RallyBottomSheetEvent.VISIBLE
        }
    }
}
