/*
 * Drives the remove-card screen. On construction it reads a device id from saved state, looks up
 * that device's payment data, builds a display label and seeds a Default state.
 * removePaymentDevice logs the chosen option, marks the state as processing, asks the remote
 * service to remove the device, refreshes the local repository on success, and ends in Success or
 * Error. Construction throws if the id has no payment data, no profile, no matching device, or a
 * device that is not a card type.
 */
package net.quarotro.android.payments.card.remove

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.payments.paymentdeviceview.mapper.CardLabelFormatter
import unnamed.Result4
import unnamed.AppContext
import androidx.lifecycle.ViewModel
import unnamed.EditPaymentMethodsTracking
import unnamed.PaymentDataRepository
import unnamed.PaymentProfile2 as PaymentDevice
import unnamed.PaymentProfileCardEditOptionSelectedEvent
import unnamed.PaymentProfileCardEditRequestFailedEvent
import unnamed.PaymentProfileCardEditSucceededEvent
import unnamed.PaymentProfileKeys
import unnamed.PaymentStringResources
import unnamed.RemoteNameService
import androidx.lifecycle.SavedStateHandle
import unnamed.requireStringFromHandle
import unnamed.PaymentProfileCardEditOptionSelectedEvent.CustomerType
import unnamed.PaymentProfileCardEditOptionSelectedEvent.SelectedOption

class RemoveCardViewModel(
    private val context: AppContext,
    savedStateHandle: SavedStateHandle,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentProfilesRepo: RemoteNameService,
    private val editPaymentMethodCardTracking: EditPaymentMethodsTracking
) : ViewModel() {

    /**
     * Holds a device id, not a profile id. It is matched against device ids at init and passed as
     * the second argument of the removal call.
     */
    private val paymentProfileId =
        PaymentProfileKeys.paymentProfileDeviceIdKey.requireStringFromHandle(savedStateHandle)

    private val uiState: MutableStateFlow<RemoveCardUiState>
    val state: StateFlow<RemoveCardUiState>

    init {
        val paymentData =
            paymentDataRepo.withDeviceId(paymentProfileId)
                ?: error("Invalid paymentProfileDeviceId")

        val paymentProfile = paymentData.paymentProfile ?: error("PaymentProfile is required")

        // Display name
        val paymentDevice = paymentProfile.paymentDevices.first { it.id == paymentProfileId }

        // Only Card and ApplePayRecurring devices get a label, and any other type throws. A null
        // vendor becomes an empty payment type, and Apple Pay labels use a localized prefix
        // instead of a card number.
        val paymentDeviceName = when (paymentDevice) {
            is PaymentDevice.Card -> {
                val labelVal = CardLabelFormatter.formatCardLabel(
                    paymentType = paymentDevice.cardVendor ?: "",
                    cardNumber = paymentDevice.maskedCardNumber,
                    prefix = null
                )
                labelVal
            }

            is PaymentDevice.ApplePayRecurring -> {
                val labelVal = CardLabelFormatter.formatCardLabel(
                    paymentType = paymentDevice.cardVendor ?: "",
                    cardNumber =  null,
                    prefix = context.getString(PaymentStringResources.payment_device_display_name_apple_pay)
                )
                labelVal
            }

            else -> {
                error("Not a payment card")
            }
        }

        // The state's paymentProfileId is the owning profile's id, taken from the profile rather
        // than from the device-id field.
        uiState = MutableStateFlow(
            RemoveCardUiState.Default(
                paymentProfileId = paymentProfile.paymentProfileId,
                paymentDeviceName = paymentDeviceName,
                isPersonalAccount = paymentData.isPrivate,
                isProcessing = false
            )
        )

        // WhileSubscribed shares the flow only while it is collected, and it starts from the
        // current value, so a new collector sees the Default state at once.
        state = uiState.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            uiState.value
        )
    }

    fun removePaymentDevice(paymentProfileId: String) {
        val paymentDeviceId = this.paymentProfileId

        // The data is looked up again at call time to pick the customer type for tracking, and
        // this throws if the repository no longer holds the device.
        val paymentData = paymentDataRepo.withDeviceId(this.paymentProfileId)
            ?: error("Payment data for device ID $paymentDeviceId is null")
        val customerType =
            if (paymentData.isPrivate) {
                CustomerType.Private
            } else {
                CustomerType.Corporate
            }

        // This event is logged before the request starts, so it is recorded whether or not the
        // removal succeeds.
        editPaymentMethodCardTracking.recorder.track(
            PaymentProfileCardEditOptionSelectedEvent(
                customerType = customerType,
                selectedOption = SelectedOption.RemoveCard
            )
        )

        viewModelScope.launch {
            // Only a Default state is marked processing, while a Success or Error state is left
            // unchanged.
            uiState.update { currentState ->
                if (currentState is RemoveCardUiState.Default) {
                    currentState.copy(isProcessing = true)
                } else {
                    currentState
                }
            }

            // The method's argument goes first and the stored device id second.
            val result = paymentProfilesRepo.removePaymentDevice(
                paymentProfileId,
                this@RemoveCardViewModel.paymentProfileId
            )

            // The refresh completes before the state changes, so the repository is already updated
            // when Success is published.
            if (result == Result4.Success) {
                paymentDataRepo.refresh()
            }

            uiState.update {
                when (result) {
                    Result4.Success -> {
                        editPaymentMethodCardTracking.recorder.track(
                            PaymentProfileCardEditSucceededEvent(
                                requestType = PaymentProfileCardEditSucceededEvent.RequestType.RemoveCardRequest
                            )
                        )
                        RemoveCardUiState.Success
                    }

                    is Result4.Error -> {
                        editPaymentMethodCardTracking.recorder.track(
                            PaymentProfileCardEditRequestFailedEvent(
                                requestType = PaymentProfileCardEditRequestFailedEvent.RequestType.RemoveCardRequest
                            )
                        )
                        RemoveCardUiState.Error(
                            isUnexpectedError = when (result.code) {
                                // Status 400 marks an expected error, and any other code, for
                                // example 500 or 404, gives isUnexpectedError = true.
                                400 -> false
                                else -> true
                            }
                        )
                    }
                }
            }
        }
    }
}
