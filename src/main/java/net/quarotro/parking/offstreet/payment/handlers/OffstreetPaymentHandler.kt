/*
 * Tracks which payment device is selected for an off-street parking flow and exposes it as a
 * PaymentState stream. The stream combines the locally stored device id with the source and
 * account id set through selectSource. Each emission resolves that device's payment data and maps
 * it for display, or yields null. Each emission also starts a background check that, for camera
 * parking opt-in with the feature flag on, fetches the backend default and re-applies it if it
 * differs. Call selectSource first, because with no source a new selection is ignored.
 */
package net.quarotro.parking.offstreet.payment.handlers

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.anprrepo.AnprRepositoryImpl
import net.quarotro.android.anprrepo.model.PaymentMethodRequest
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import unnamed.ApiResult2
import unnamed.BaseFeatureFlag
import kotlinx.coroutines.CoroutineScope
import unnamed.ManualAnprState
import unnamed.PaymentDataRepository
import unnamed.PaymentHandler
import unnamed.PaymentLocalRepository
import unnamed.PaymentMopMessages
import unnamed.PaymentState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class OffstreetPaymentHandler(
    private val paymentLocalRepository: PaymentLocalRepository,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentMapper: PaymentDeviceViewMapper,
    private val sharedViewModelScope: CoroutineScope,
    private val repository: AnprRepositoryImpl,
    private val offstreetFlagProvider: ManualAnprState,
) : PaymentHandler {
    /**
     * Null until selectSource is called; it decides whether selections are saved locally or sent
     * to the backend.
     */
    private val selectedSource = MutableStateFlow<PaymentSelectionSource?>(null)
    private val selectedAccountId = MutableStateFlow<Long?>(null)

    /**
     * Because of WhileSubscribed, the combine block and its backend sync only run while someone
     * collects the state.
     */
    override val state: StateFlow<PaymentState?> = combine(
        paymentLocalRepository.selectedPaymentDeviceId,
        selectedSource,
        selectedAccountId,
    ) { paymentId, source, accountId ->
        sharedViewModelScope.launch {
            syncPaymentSelectionWithBackendIfNeeded(source, paymentId)
        }

        // The state is null when no device is stored or the stored id has no matching payment
        // data.
        if (paymentId != null) {
            val data = paymentDataRepo.withDeviceId(paymentId)

            if (data != null) {
                PaymentState(
                    paymentData = data,
                    paymentProfileDeviceId = paymentId,
                    paymentViewData = paymentMapper.mapToPaymentViewUnified(
                        paymentData = data,
                        statusType = PaymentMopMessages.Standard
                    )
                )
            } else {
                null
            }
        } else {
            null
        }
    }
        .stateIn(
            sharedViewModelScope,
            SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    override fun selectSource(
        source: PaymentSelectionSource,
        accountId: Long?
    ): OffstreetPaymentHandler {
        selectedSource.value = source
        selectedAccountId.value = accountId
        return this
    }

    /**
     * A null id is ignored for every source. Ticket takeover and manual ANPR save locally at once.
     * Camera parking opt-in goes through the backend and is saved locally only if that call
     * succeeds.
     */
    override suspend fun onPaymentDeviceIdSelected(newPaymentDeviceId: String?) {
        when (selectedSource.value) {
            null -> {
                // Nothing
            }

            PaymentSelectionSource.TicketTakeover, PaymentSelectionSource.ManualAnpr -> {
                newPaymentDeviceId?.let {
                    paymentLocalRepository.saveSelectedPaymentDeviceId(it)
                }
            }

            PaymentSelectionSource.CameraParkingOptIn -> {
                newPaymentDeviceId?.let {
                    setDefaultPaymentProfileDeviceIdToApi(it)
                }
            }
        }
    }

    private suspend fun syncPaymentSelectionWithBackendIfNeeded(
        source: PaymentSelectionSource?,
        paymentId: String?
    ) {
        if (!offstreetFlagProvider.configBehavior.hasFlag(BaseFeatureFlag.OffstreetPaymentSelectorApiEndpointEnabled)) {
            return
        }
        when (source) {
            null -> {
                return
            }

            PaymentSelectionSource.TicketTakeover, PaymentSelectionSource.ManualAnpr -> {
                return
            }

            PaymentSelectionSource.CameraParkingOptIn -> {
                // Do Nothing
            }
        }

        // At this point source is camera parking opt in

        val defaultSelection = getDefaultCameraParkingPaymentProfileDeviceIdFromApi()

        // For example, backend "B" and local "A" sends "B" through onPaymentDeviceIdSelected. On
        // success it is saved locally, which re-emits the combine and runs a sync that now finds
        // them equal and stops.
        if (!defaultSelection.isNullOrBlank() && defaultSelection != paymentId) {
            // Local selection is different from backend
            // We need to resync that selection with backend
            onPaymentDeviceIdSelected(defaultSelection)
        }
    }

    suspend fun getDefaultCameraParkingPaymentProfileDeviceIdFromApi(): String? {
        // Returns null without an account id, on any non-success result, or when the success
        // carries no data.
        val accountId = selectedAccountId.value ?: return null

        val response = repository.getDefaultPaymentMethod(
            accountId
        )
        return when (response) {
            is ApiResult2.Success -> {
                response.data?.paymentDeviceId
            }

            else -> {
                null
            }
        }
    }

    suspend fun setDefaultPaymentProfileDeviceIdToApi(paymentDeviceId: String) {
        // Each missing piece (account id, payment data, payment profile) ends the call silently
        // with nothing sent or saved.
        val accountId = selectedAccountId.value ?: return
        val paymentData = paymentDataRepo.withDeviceId(paymentDeviceId) ?: return
        val paymentProfile = paymentData.paymentProfile ?: return
        val request = PaymentMethodRequest(
            parkingUserId = accountId,
            paymentDeviceId = paymentDeviceId,
            paymentProfileId = paymentProfile.paymentProfileId
        )
        val res = repository.setDefaultPaymentMethod(request)

        // Saving only after the backend accepts keeps the local selection from getting ahead of
        // the server default.
        if (res is ApiResult2.Success<*>) {
            // also save the chosen payment method locally
            paymentLocalRepository.saveSelectedPaymentDeviceId(paymentDeviceId)
        }
    }
}
