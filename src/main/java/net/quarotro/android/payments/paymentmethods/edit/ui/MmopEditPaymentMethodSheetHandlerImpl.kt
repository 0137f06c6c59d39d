/*
 * Drives the edit-payment-method sheet: each action first records an analytics event through the
 * tracking recorder, then rewrites one EditSheetState held in a MutableStateFlow, which callers
 * observe read-only through uiState. openEditPaymentMethod opens the sheet for a device ID,
 * setPaymentMethodForFeature asks the repository to select that device for bookings on the shared
 * scope and reacts to success or failure, and clearTransientState hides the sheet. Both tracking
 * methods get the customer type from isPaymentDataActive, which throws for an unknown device ID,
 * so they fail before tracking or changing state.
 */
package net.quarotro.android.payments.paymentmethods.edit.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BusinessPaymentResIds
import unnamed.EditPaymentMethodsTracking
import unnamed.EditSheetState
import unnamed.PaymentDataRepository
import unnamed.PaymentProfileCardEditOptionSelectedEvent
import unnamed.PaymentProfileCardEditRequestFailedEvent
import unnamed.PaymentProfileCardEditSeenEvent
import unnamed.PaymentProfileCardEditSucceededEvent

// Holds the state of the edit payment method sheet and tracks its events
class MmopEditPaymentMethodSheetHandlerImpl(
    val sharedViewModelScope: CoroutineScope,
    val paymentDataRepo: PaymentDataRepository,
    val editPaymentMethodsTracking: EditPaymentMethodsTracking,
) {
    /**
     * Only this class writes it, and every change goes through update, which applies atomically,
     * so calls from the UI and from the launched coroutine do not overwrite each other's changes.
     */
    val state =
        MutableStateFlow(EditSheetState())
    val uiState =
        state.asStateFlow()

    /**
     * Returns the record's isPrivate flag; when the lookup yields null, the elvis branch calls
     * error, which throws IllegalStateException naming the device ID.
     */
    fun isPaymentDataActive(paymentProfileDeviceId: String): Boolean {
        return paymentDataRepo.withDeviceId(paymentProfileDeviceId)
            ?.isPrivate
            ?: error("No payment data found for device ID: $paymentProfileDeviceId")
    }

    /**
     * Hides the edit sheet, keeping the remaining fields of the UI state.
     */
    fun clearTransientState() {
        state.update { current ->
            current.copy(
                showEditMopSheet = false,
                editPaymentMethodId = null,
                showEditMopSheetError = false,
            )
        }
    }

    fun openEditPaymentMethod(
        paymentProfileDeviceId: String
    ) {
        // true maps to Private and false to Corporate, so a private record is tracked as a private
        // customer.
        val type = when (isPaymentDataActive(paymentProfileDeviceId)) {
            true -> PaymentProfileCardEditSeenEvent.CustomerType.Private
            false -> PaymentProfileCardEditSeenEvent.CustomerType.Corporate
        }
        editPaymentMethodsTracking.recorder.track(PaymentProfileCardEditSeenEvent(customerType = type))

        // Builds a fresh state instead of copying, so an earlier error is dropped.
        // canBeSetAsDefault is true only for an existing, non-expirable profile: a missing profile
        // gives null, and null == true is false.
        state.update { currentState ->
            EditSheetState(
                showEditMopSheet = true,
                editPaymentMethodId = paymentProfileDeviceId,
                showEditMopSheetError = false,
                canBeSetAsDefault = paymentDataRepo.getProfileByDeviceId(paymentProfileDeviceId)
                    ?.let { !it.isExpirable } == true,
                bodyText = BusinessPaymentResIds.business_payment_settings_screen_edit_payment_method_body
            )
        }
    }

    fun setPaymentMethodForFeature(
        paymentProfileDeviceId: String
    ) {
        val isPrivate = isPaymentDataActive(paymentProfileDeviceId)
        val type = when (isPrivate) {
            true -> PaymentProfileCardEditOptionSelectedEvent.CustomerType.Private
            false -> PaymentProfileCardEditOptionSelectedEvent.CustomerType.Corporate
        }

        val option =
            PaymentProfileCardEditOptionSelectedEvent.SelectedOption.UseForAutomaticPayments

        editPaymentMethodsTracking.recorder.track(
            PaymentProfileCardEditOptionSelectedEvent(
                customerType = type,
                selectedOption = option
            )
        )

        // Clears any earlier error at once, before the request starts, so the sheet does not keep
        // showing it while the call runs.
        state.update { current ->
            current.copy(showEditMopSheetError = false)
        }

        // The request runs on the shared scope, so the state changes below arrive only after the
        // call returns, not before this method does.
        sharedViewModelScope.launch {
            when (paymentDataRepo.setDeviceSelectedFor(
                PaymentDataRepository.Request.Bookings,
                paymentProfileDeviceId
            )) {
                is PaymentDataRepository.SetDeviceResult.Failure -> {
                    val requestType =
                        PaymentProfileCardEditRequestFailedEvent.RequestType.UseForAutomaticPaymentsRequest
                    editPaymentMethodsTracking.recorder.track(
                        PaymentProfileCardEditRequestFailedEvent(
                            requestType = requestType
                        )
                    )

                    // Keeps the sheet open with the error shown and the payment method ID taken
                    // from the current state; fields not passed, such as bodyText, take the
                    // constructor defaults.
                    state.update { current ->
                        EditSheetState(
                            showEditMopSheet = true,
                            showEditMopSheetError = true,
                            editPaymentMethodId = current.editPaymentMethodId,
                            canBeSetAsDefault = true
                        )
                    }
                }

                is PaymentDataRepository.SetDeviceResult.Success -> {
                    val requestType =
                        PaymentProfileCardEditSucceededEvent.RequestType.UseForAutomaticPaymentsRequest
                    editPaymentMethodsTracking.recorder.track(
                        PaymentProfileCardEditSucceededEvent(requestType = requestType)
                    )

                    // On success the sheet closes and every passed field is reset, dropping the ID
                    // and any error.
                    state.update { _ ->
                        EditSheetState(
                            showEditMopSheet = false,
                            editPaymentMethodId = null,
                            showEditMopSheetError = false,
                            canBeSetAsDefault = false
                        )
                    }
                }
            }
        }
    }
}
