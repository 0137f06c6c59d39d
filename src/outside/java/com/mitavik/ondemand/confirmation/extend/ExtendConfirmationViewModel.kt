/*
 * Drives the screen that confirms extending an existing parking session: it prepares the vehicle,
 * billing method, new end time and promo codes, fetches a price, sends the extension and then
 * loads the resulting active session. Every result reaches the UI through one StateFlow of
 * UiState, so each step overwrites the one before. initialize must run first, because it fills in
 * the vehicle, billing method and discounts on extensionRequest, and those are read later by
 * extendSession or extendWithDigitalPay. A successful extension logs analytics, then requests the
 * new session's details, which also refreshes the session notification.
 */
package com.mitavik.ondemand.confirmation.extend

import analyticslogging.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitavik.location.LocationProvider
import com.mitavik.ondemand.api.CreateSessionResponse
import com.mitavik.ondemand.api.OnDemandRepository
import com.mitavik.ondemand.api.ParkingSessionResponse
import com.mitavik.ondemand.confirmation.ParkingExtensionRequest
import com.mitavik.ondemand.sessions.ParkingSessionsRepository
import io.mitavik.api.shared.models.ActionInfo
import io.mitavik.api.shared.models.PriceDetail
import io.mitavik.api.shared.models.payments.PaymentOptionsResponse
import io.mitavik.api.shared.models.vehicle.Vehicle
import io.mitavik.api.shared.models.zone.PromotionCode
import io.mitavik.notifications.NotificationProvider
import io.mitavik.repo.payments.PaymentRepo
import io.mitavik.repo.payments.models.billing.BillingMethod
import io.mitavik.repo.payments.models.digitalpayments.DigitalPayPaymentInfo
import io.mitavik.utils.utils.DateTimeFormatterUtils
import io.mitavik.utils.utils.DiscountUtils
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import locationanalytics.AnalyticsParams
import revenueanalytics.AnalyticsEvent
import sessionanalytics.CreatedEvent
import sessionanalytics.ExtendEvent

/**
 * Holds the extension request it was given and changes its fields in place, so values set in
 * initialize are the ones sent when the extension is submitted.
 */
class ExtendConfirmationViewModel(
    private var onDemandRepository: OnDemandRepository,
    private var paymentRepo: PaymentRepo,
    private var parkingSessionsRepository: ParkingSessionsRepository,
    private var extensionRequest: ParkingExtensionRequest,
    private val parkingNotificationProvider: NotificationProvider,
    private val analyticsLogger: AnalyticsLogger,
    private val locationProvider: LocationProvider
) : ViewModel() {

    /**
     * The session being extended; initialize changes its billing method ids to match the chosen
     * billing method.
     */
    private var actionInfo: ActionInfo = extensionRequest.parkingSession
    /**
     * Null when the request has no zone, or the zone has no park info.
     */
    private var paymentOptions: PaymentOptionsResponse? = extensionRequest.zone?.parkInfo?.paymentOptions
    /**
     * Starts as the session's existing price and is replaced by the extension price once it is
     * fetched; the extend methods take the discounts to send from whichever of these is current.
     */
    private var priceDetail: PriceDetail? = extensionRequest.parkingSession.priceDetail

    private val mutableUiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        mutableUiState.value = UiState.Initial
    }

    /**
     * States the screen is moved through; a StateFlow holds only the latest value, so each new
     * state replaces the previous one.
     */
    sealed class UiState {
        object Initial : UiState()
        object Dismissed : UiState()
        object Reset : UiState()
        data class Loading(val boolean: Boolean) : UiState()
        data class Error(val message: String) : UiState()
        data class PriceSuccess(val priceDetail: PriceDetail) : UiState()

        data class ExtendSuccess(
            val createSessionResponse: CreateSessionResponse
        ) : UiState()

        data class ActiveSuccess(
            val parkingSessionResponse: ParkingSessionResponse
        ) : UiState()

        data class SetupVehicleInfo(
            val vehicle: Vehicle
        ) : UiState()

        data class SetupDuration(
            val durationInMinutes: Int,
            val simpleDateFormat: String
        ) : UiState()

        data class SetInternalPaymentMethod(
            val billingMethod: BillingMethod
        ) : UiState()
    }

    /**
     * Keeps the non-null codes in their original order and replaces appliedDiscounts with them;
     * for example codes [A, null, B] give ["A", "B"], and an empty input gives an empty list.
     */
    private fun applyPromoCodes(promoCodes: ArrayList<PromotionCode>) {
        val promoCodeList = ArrayList<String>()
        promoCodes.forEach { promoCode ->
            if (promoCode.promoCode != null) {
                promoCodeList.add(promoCode.promoCode!!)
            }
        }
        extensionRequest.appliedDiscounts = promoCodeList
    }

    /**
     * The vehicle and billing steps run in coroutines, while the duration and promo steps run
     * straight away; because the billing lookup suspends, its states and the price request come
     * after SetupDuration.
     */
    fun initialize() {
        // With no car on the session, no vehicle state is sent and vehicleId stays as it was.
        actionInfo.car?.let {
            val vehicle = it
            viewModelScope.launch {
                mutableUiState.value = UiState.SetupVehicleInfo(vehicle)
                extensionRequest.vehicleId = vehicle.vehicleId
            }
        }

        val bId = actionInfo.priceDetail?.billingMethodId
        // When no billing method matches, find returns null, so no payment state is set and no
        // price is requested.
        viewModelScope.launch {
            // Pick the billing method the session was originally paid with
            val billingMethod = getBillingMethods().find {
                it.billingMethodId == bId
            }
            billingMethod?.let {
                // The card record is copied only when the matched method has a card; otherwise
                // internalPaymentRecord keeps its earlier value.
                it.creditCard?.let { cc ->
                    extensionRequest.internalPaymentRecord = cc
                }
                extensionRequest.selectedBillingMethodId = it.billingMethodId
                this@ExtendConfirmationViewModel.actionInfo.billingMethodId =
                    it.billingMethodId
                this@ExtendConfirmationViewModel.actionInfo.priceDetail?.billingMethodId =
                    it.billingMethodId
                mutableUiState.value = UiState.SetInternalPaymentMethod(it)
                // The price is requested only after the billing method ids are written into
                // actionInfo, so the request carries the matched method.
                getPriceForExtension(getActionInfo(), extensionRequest.durationInMinutes)
            }
        }

        publishDurationSetup()
        this@ExtendConfirmationViewModel.actionInfo.zone?.parkInfo?.promotion?.let {
            applyPromoCodes(
                it
            )
        }
    }

    fun getActionInfo() = actionInfo

    fun getPaymentOptions(): PaymentOptionsResponse? = paymentOptions

    /**
     * Suspends until the payment repository returns the methods; initialize searches them for the
     * session's original billing method.
     */
    suspend fun getBillingMethods(): List<BillingMethod> {
        return paymentRepo.getBillingMethods()
    }

    fun setPriceDetail(priceDetail: PriceDetail?) {
        this.priceDetail = priceDetail
    }

    fun getPriceDetail(): PriceDetail? {
        return this.priceDetail
    }

    /**
     * Each emission is checked by four separate ifs, so one emission can set several states in
     * turn; a success with no data, or an exception with no message, leaves the state unchanged.
     */
    private fun getPriceForExtension(parkingSession: ActionInfo, durationInMinutes: Int) {
        viewModelScope.launch {
            onDemandRepository.getPriceForExtension(parkingSession, durationInMinutes)
                .collect { resource ->
                    if (resource.isSuccess()) {
                        resource.data()?.let {
                            val priceDetail = it
                            mutableUiState.value = UiState.PriceSuccess(priceDetail)
                            // Stored so that a later extend call sends this price's applied
                            // discounts.
                            setPriceDetail(priceDetail)
                        }
                    }
                    if (resource.isError()) {
                        resource.errorResponse().let {
                            mutableUiState.value = UiState.Error(it.message())
                        }
                    }
                    if (resource.isException()) {
                        resource.exception().message?.let {
                            mutableUiState.value = UiState.Error(it)
                        }
                    }
                    if (resource.isLoading()) {
                        mutableUiState.value = UiState.Loading(resource.loading())
                    }
                }
        }
    }

    /**
     * Logs the extend event before the request is made, so it is recorded even if the extension
     * later fails.
     */
    fun extendWithDigitalPay(
        digitalPayPaymentInfo: DigitalPayPaymentInfo
    ) {
        extensionRequest.internalZoneCode?.let {
            analyticsLogger.logEvent(
                ExtendEvent(
                    durationInMinutes = extensionRequest.durationInMinutes.toString(),
                    internalZoneCode = it
                )
            )
        }
        // Discounts come from the last fetched price, or from the session's original price when
        // none was fetched; a null price passes null to the converter.
        extensionRequest.selectedDiscounts = DiscountUtils.toSelectedDiscounts(priceDetail?.appliedDiscounts)
        extensionRequest.digitalPayPaymentInfo = digitalPayPaymentInfo
        viewModelScope.launch {
            // The original session id is read before the request, so the notification update can
            // pair it with the new parking action id returned by the extension.
            val parkingSessionId = getActionInfo().id
            parkingSessionsRepository.extendParkingSession(extensionRequest).collect { resource ->
                if (resource.isSuccess()) {
                    resource.data()?.let {
                        mutableUiState.value = UiState.ExtendSuccess(it)
                        // Reset follows ExtendSuccess at once, so Reset is the value the flow
                        // holds afterwards.
                        mutableUiState.value = UiState.Reset
                        logAnalytics()
                        // The active-session request starts only after analytics logging returns,
                        // because logAnalytics suspends inside this collector.
                        getActiveSessionDetail(parkingSessionId, it.parkingActionId)
                    }
                }
                if (resource.isError()) {
                    resource.errorResponse().let {
                        mutableUiState.value = UiState.Error(it.message())
                    }
                }
                if (resource.isException()) {
                    resource.exception().message?.let {
                        mutableUiState.value = UiState.Error(it)
                    }
                }
                if (resource.isLoading()) {
                    mutableUiState.value = UiState.Loading(resource.loading())
                }
            }
        }
    }

    /**
     * Same steps as extendWithDigitalPay, but the request goes through the on-demand repository
     * with the session id, and no digital pay info is attached.
     */
    fun extendSession() {
        extensionRequest.internalZoneCode?.let {
            analyticsLogger.logEvent(
                ExtendEvent(
                    durationInMinutes = extensionRequest.durationInMinutes.toString(),
                    internalZoneCode = it
                )
            )
        }
        extensionRequest.selectedDiscounts = DiscountUtils.toSelectedDiscounts(priceDetail?.appliedDiscounts)
        viewModelScope.launch {
            val parkingSessionId = getActionInfo().id
            onDemandRepository.extendParkingSession(getActionInfo().id, extensionRequest)
                .collect { resource ->
                    if (resource.isSuccess()) {
                        resource.data()?.let {
                            mutableUiState.value = UiState.ExtendSuccess(it)
                            mutableUiState.value = UiState.Reset
                            logAnalytics()
                            getActiveSessionDetail(parkingSessionId, it.parkingActionId)
                        }
                    }
                    if (resource.isError()) {
                        resource.errorResponse().let {
                            mutableUiState.value = UiState.Error(it.message())
                        }
                    }
                    if (resource.isException()) {
                        resource.exception().message?.let {
                            mutableUiState.value = UiState.Error(it)
                        }
                    }
                    if (resource.isLoading()) {
                        mutableUiState.value = UiState.Loading(resource.loading())
                    }
                }
        }
    }

    /**
     * Logs a created event, then revenue, then location details; it suspends while the current
     * location is fetched.
     */
    private suspend fun logAnalytics() {
        extensionRequest.internalZoneCode?.let {
            analyticsLogger.logEvent(
                CreatedEvent(
                    durationInMinutes = extensionRequest.durationInMinutes.toString(),
                    internalZoneCode = it
                )
            )
        }

        // Revenue is logged only when both the total price and the session's service fee exist;
        // the fee is taken from the session's original price, not the fetched extension price.
        getPriceDetail()?.let {
            val amount = it.totalPrice?.toDouble()
            val serviceFee = getActionInfo().let { action ->
                action.priceDetail?.serviceFee
            }

            if (amount != null && serviceFee != null) {
                val revenue = amount.toDouble()
                // The amount is also sent as text, so a total of 4.5 gives revenue 4.5 and
                // revenueDetail "4.5".
                val revenueDetail = amount.toString()
                val serviceFeeDetail = serviceFee.toString()
                val provider = "OnDemand"

                analyticsLogger.logRevenue(
                    AnalyticsEvent(revenue, revenueDetail, serviceFeeDetail, provider)
                )
            }
        }

        val locationResult = locationProvider.getCurrentLocation()
        // The location's latitude is sent as text, and the text "null" is sent when no location
        // is available.
        val latitude = locationResult?.latitude?.toString() ?: "null"
        // Area code and street address are null when no location is available; the zone fields are
        // null when the session has no zone.
        val areaCode = locationResult?.areaCode
        val supplierId = getActionInfo().zone?.supplierId
        val locationName = getActionInfo().zone?.locationName
        val signageCode = getActionInfo().zone?.signageCode
        val streetAddress = locationResult?.streetAddress

        analyticsLogger.logAnalyticsParams(
            AnalyticsParams(
                latitude,
                areaCode,
                supplierId,
                locationName,
                signageCode,
                streetAddress
            )
        )
    }

    /**
     * The new end time is the session's stop time plus the requested minutes; for example a stop
     * time of 2:30 PM with 60 minutes gives 3:30 PM, formatted with the "MMM dd h:mm a" pattern
     * for the default locale.
     */
    private fun publishDurationSetup() {
        val stopDateLocal = actionInfo.stopDateLocal
        val extendedDuration = stopDateLocal.plusMinutes(extensionRequest.durationInMinutes.toLong())
        val fmt = DateTimeFormatterUtils.ofLocalizedPattern("MMM dd h:mm a", Locale.getDefault())
        mutableUiState.value = UiState.SetupDuration(
            extensionRequest.durationInMinutes,
            fmt.format(extendedDuration)
        )
    }

    /**
     * The notification is updated on every success emission, even when it carries no data, and
     * before ActiveSuccess is set.
     */
    fun getActiveSessionDetail(orginalParkingSessionId: Int, parkingActionId: Int) {
        viewModelScope.launch {
            onDemandRepository.getActiveSessionDetail(parkingActionId).collect { resource ->
                if (resource.isSuccess()) {
                    parkingNotificationProvider.updateSessionNotification(orginalParkingSessionId, parkingActionId)
                    resource.data()?.let {
                        mutableUiState.value = UiState.ActiveSuccess(it)
                    }
                }
                if (resource.isError()) {
                    resource.errorResponse().let {
                        mutableUiState.value = UiState.Error(it.message())
                    }
                }
                if (resource.isException()) {
                    resource.exception().message?.let {
                        mutableUiState.value = UiState.Error(it)
                    }
                }
                if (resource.isLoading()) {
                    mutableUiState.value = UiState.Loading(resource.loading())
                }
            }
        }
    }
}
