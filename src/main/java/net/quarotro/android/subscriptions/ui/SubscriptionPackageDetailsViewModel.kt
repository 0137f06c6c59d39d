/*
 * Builds the screen state for one subscription package and runs that package's action when the
 * user asks. The package details are read once from the repository cache. They are merged with two
 * payment sources: the first private payment entry, and a payment entry chosen by device id from
 * the device selector. Together these make the single `viewState` the UI observes. The button
 * click launches a coroutine that may first show an alert and then suspend on a mutex that starts
 * locked, until `onActionConfirmed` unlocks it. One-shot UI actions and action results go into
 * `_state.actionState`, and the UI clears them through `onConsumeEvent`.
 */
package net.quarotro.android.subscriptions.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.quarotro.android.mvvm.payments.repo.models.PaymentData
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.subscriptions.navigation.NavigationArgs
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import com.laimiux.lce.UC
import unnamed.AccountStore
import unnamed.Banner
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceView
import unnamed.ReceiptsSettingsConfig
import unnamed.ResourceFormatter
import unnamed.SubscriptionCallbacks
import unnamed.SubscriptionDetails
import unnamed.SubscriptionPackageData
import unnamed.SubscriptionRepository
import unnamed.R
import unnamed.toPaymentDevice

class SubscriptionPackageDetailsViewModel(
    private val packageId: Long,
    private val inputParams: NavigationArgs.SubscriptionFlowParams,
    private val resourcesProvider: ResourceFormatter,
    private val accountRepo: AccountStore,
    private val subscriptionsRepo: SubscriptionRepository,
    private val errorRecorder: CrashlyticsLogger,
    private val eventsTracker: SubscriptionCallbacks,
    private val paymentDataRepo: PaymentDataRepository,
    private val paymentMapper: PaymentDeviceViewMapper,
    private val receiptsSettingsConfig: ReceiptsSettingsConfig,
    private val notificationRepository: NotificationRepositoryImpl,
) : ViewModel() {

    /**
     * Coroutine of the running action, cancelled when the button is clicked again so only one
     * action runs or waits at a time.
     */
    private var actionJob: Job? = null
    /**
     * True only while the action coroutine has shown its alert and waits on the mutex; it stops
     * `onActionConfirmed` from unlocking when nothing is waiting.
     */
    private var awaitingConfirmation = false

    /**
     * Read once at construction; a cache miss gives null, which yields a state with no details and
     * makes `onActionButtonClick` throw.
     */
    private val subscriptionPackageDetails = subscriptionsRepo.getPackageDetails(packageId)
        ?.let { (details, subscriptionPackageData) -> SubscriptionDetailsData(details, subscriptionPackageData) }
        .also {
            if (it == null) {
                errorRecorder.logException(SubscriptionDetailsAreAbsentInCache(packageId))
            }
        }

    /**
     * Holds the details and the current UI action; payment data is not kept here but merged in by
     * `viewState`.
     */
    private val _state = MutableStateFlow(
        StateWithoutPaymentInfo(
            subscriptionDetailsData = subscriptionPackageDetails,
            actionState = UC.Content(SubscriptionUiAction.Consumed)
        )
    )
    /**
     * Device id handed back by the device selector; null until the user picks one.
     */
    private val selectedDeviceId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Emits only for lists that contain a private entry, so other lists are dropped. With a
     * payment profile, the entry is rebuilt with the profile's default device as its payment
     * device, and that device's id is kept.
     */
    private val paymentData = paymentDataRepo.getPaymentDataList()
        .mapNotNull { paymentDataList ->
            paymentDataList.firstOrNull { it.isPrivate }
        }
        .map { paymentData ->
            val paymentProfile = paymentData.paymentProfile
            if (paymentProfile != null) {
                // If no device is marked default, both the device and its id are null, which is
                // later classified as `PaymentType.None`.
                val selectedDevice = paymentProfile.paymentDevices.firstOrNull { it.isDefault }
                PaymentDataExtended(
                    paymentData = PaymentData(
                        isPrivate = paymentData.isPrivate,
                        billingAccountId = paymentData.billingAccountId,
                        paymentDevice = selectedDevice?.run {
                            toPaymentDevice()
                        },
                        status = paymentData.status,
                        canManagePaymentDevice = paymentData.canManagePaymentDevice,
                        paymentProfile = paymentData.paymentProfile,
                        marketCountryCode = paymentData.marketCountryCode,
                        accountStatus = paymentData.accountStatus,
                    ),
                    paymentProfileDeviceId = selectedDevice?.id,
                )
            } else {
                // Without a payment profile the entry passes through unchanged and carries no
                // device id.
                PaymentDataExtended(
                    paymentData = paymentData,
                    paymentProfileDeviceId = null,
                )
            }
        }
        .onEach {
            // Runs on each emission while `viewState` collects this flow, reporting the device
            // type and whether it is unsupported.
            val paymentDevice = it.paymentData.run {
                paymentDevice?.run {
                    type
                }
            }
            // Null or blank type gives None, "APPLE_PAY" or "SWISH" in any case gives Unsupported,
            // and anything else gives Valid; `viewState` repeats the same rule.
            val paymentType = if (paymentDevice.isNullOrBlank()) PaymentType.None
            else {
                if (!paymentDevice.equals("APPLE_PAY", ignoreCase = true) && !paymentDevice.equals("SWISH", ignoreCase = true)) {
                    PaymentType.Valid
                } else {
                    PaymentType.Unsupported(paymentDevice)
                }
            }
            eventsTracker.onCodeSubmitted(
                paymentDevice,
                paymentType is PaymentType.Unsupported,
            )
        }

    /**
     * Turns a selected device id into payment data from the repository; an unknown id or no
     * selection yields null.
     */
    private val selectedPaymentData: StateFlow<PaymentDataExtended?> = selectedDeviceId
        .map { deviceId ->
            if (deviceId != null) {
                paymentDataRepo.withDeviceId(deviceId)
                    ?.run {
                        PaymentDataExtended(
                            paymentData = this,
                            paymentProfileDeviceId = deviceId,
                        )
                    }
            } else {
                null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * `combine` emits only after all three sources have emitted, so until a private payment entry
     * arrives the value stays the default `State()`.
     */
    val viewState: StateFlow<State> = combine(_state, paymentData, selectedPaymentData) { state, paymentInfo, overriddenPaymentInfo ->
        state.subscriptionDetailsData?.run {
            // Payment state is built only when the package has a payment item; otherwise
            // `paymentDataState` is null.
            val paymentItem = details.paymentItem
            val paymentState: PaymentDataState? = if (paymentItem != null) {
                // A device picked in the selector overrides the default private payment data.
                val combinedPaymentData: PaymentDataExtended = overriddenPaymentInfo ?: paymentInfo
                val paymentType = combinedPaymentData.run {
                    val paymentDevice = paymentData.paymentDevice?.run {
                        type
                    }
                    // Example: type "swish" gives Unsupported("swish"), "VISA" gives Valid, and
                    // null or "  " gives None.
                    if (paymentDevice.isNullOrBlank()) {
                        PaymentType.None
                    } else {
                        if (!paymentDevice.equals("APPLE_PAY", ignoreCase = true) && !paymentDevice.equals("SWISH", ignoreCase = true)) {
                            PaymentType.Valid
                        } else {
                            PaymentType.Unsupported(paymentDevice)
                        }
                    }
                }
                // Triple holds (button enabled, banner, subtitle). Valid enables the button, None
                // asks to add a payment method, and Unsupported disables the button and adds a
                // warning banner.
                val paymentParameters = when (paymentType) {
                    is PaymentType.Valid -> Triple(true, null, resourcesProvider.format(R.string.b2cs_subscription_details_payment_subtitle_account))
                    is PaymentType.None -> Triple(false, null, resourcesProvider.format(R.string.b2cs_subscription_details_payment_subtitle_add_mop))
                    is PaymentType.Unsupported -> Triple(
                        false,
                        Banner(
                            title = resourcesProvider.format(R.string.b2cs_subscription_details_payment_banner_unsupported),
                            type = BannerType.WARNING
                        ),
                        resourcesProvider.format(R.string.b2cs_subscription_details_payment_subtitle_account)
                    )
                }
                val paymentViewData = paymentMapper.mapToPaymentViewUnified(
                    paymentData = combinedPaymentData.paymentData,
                )
                PaymentDataState(
                    paymentViewData = paymentViewData,
                    isMmop = combinedPaymentData.paymentData.paymentProfile != null,
                    fallbackTitle = paymentItem.title,
                    fallbackSubtitle = paymentParameters.third,
                    buttonEnabled = paymentParameters.first,
                    banner = paymentParameters.second,
                    paymentProfileDeviceId = combinedPaymentData.paymentProfileDeviceId,
                )
            } else {
                null
            }

            State(
                subscriptionDetailsData = this,
                actionState = state.actionState,
                paymentDataState = paymentState
            )
        } ?: State(
            subscriptionDetailsData = null,
            state.actionState,
            paymentDataState = null,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = State()
    )

    fun onActionButtonClick() {
        // Reads `_state` rather than `viewState`, so it works even when `viewState` has not
        // emitted yet.
        val dataState = _state.value.subscriptionDetailsData

        val actionDetails = dataState?.details?.action

        if (dataState == null || actionDetails == null) {
            // Precondition: the details and their action must be present; a cache miss or an
            // action-less package throws here.
            throw IllegalArgumentException("Data state is expected to be successfully loaded before action is attempted")
        }

        val packageData = dataState.subscriptionPackageData

        // Clearing the flag before launching makes a confirmation arriving before the new alert is
        // shown do nothing.
        actionJob?.cancel()
        awaitingConfirmation = false
        actionJob = viewModelScope.launch {
            val actionAlert = actionDetails.alert
            if (actionAlert != null) {
                // Cancel-trial and unsubscribe get the destructive-style alert; every other type
                // with an alert gets a plain confirmation.
                when (actionDetails.type) {
                    SubscriptionActionType.CANCEL_TRIAL,
                    SubscriptionActionType.UNSUBSCRIBE,
                    -> {
                        updateActionState(UC.Content(SubscriptionUiAction.DestructiveAction(actionAlert)))
                    }
                    else -> {
                        updateActionState(UC.Content(SubscriptionUiAction.AskForConfirmation(actionAlert)))
                    }
                }
                // The mutex starts locked, so this suspends until it is unlocked
                awaitingConfirmation = true
                // After `onActionConfirmed` unlocks, this call takes the lock and keeps it, so the
                // mutex is locked again for the next alert's wait.
                actionMutex.lock()
            }

            // A LOCAL_PARKER action stops here, after any alert has been confirmed, without
            // calling `executeSubscriptionAction`.
            if (actionDetails.type != SubscriptionActionType.LOCAL_PARKER) {
                // The chosen device id comes from the latest `viewState` and is passed on as
                // `mmopCardNumber`.
                val paymentProfileDeviceId = viewState.value.paymentDataState?.paymentProfileDeviceId
                // Results come back through `updateActionState`, so they reach the UI as the next
                // action state.
                executeSubscriptionAction(
                    type = actionDetails.type,
                    packageId = packageId,
                    resources = resourcesProvider,
                    accountRepository = accountRepo,
                    subscriptionRepository = subscriptionsRepo,
                    paymentDataRepository = paymentDataRepo,
                    crashReporter = errorRecorder,
                    callbacks = eventsTracker,
                    item = packageData,
                    mmopCardNumber = paymentProfileDeviceId,
                    startEmailFlow = receiptsSettingsConfig,
                    notificationRepository = notificationRepository,
                    onResult = ::updateActionState,
                    vehicleLicensePlate = inputParams.navigationSource
                )
            }
        }
    }

    /** The action's alert was confirmed: the action waiting on the mutex goes on. */
    fun onActionConfirmed() {
        if (!awaitingConfirmation) return
        awaitingConfirmation = false
        // Unlocks without an owner, matching the owner-less `lock()` in the action coroutine.
        actionMutex.takeIf(Mutex::isLocked)?.unlock(owner = null)
    }

    /** The one-time UI action was handled: it is not replayed. */
    fun onConsumeEvent() {
        updateActionState(UC.Content(SubscriptionUiAction.Consumed))
    }

    /**
     * The payment row: an account with a payment profile picks one of its devices in the device selector, any other
     * account goes to its payment methods.
     */
    fun onPaymentCellClick() {
        // Does nothing when the package has no payment item, because then there is no payment
        // state.
        val paymentDataState = viewState.value.paymentDataState ?: return
        updateActionState(
            UC.Content(
                if (paymentDataState.isMmop) SubscriptionUiAction.OpenPaymentDeviceSelector
                else SubscriptionUiAction.OpenPayments
            )
        )
    }

    /** The device the device selector handed back pays for this package. */
    fun onPaymentDeviceSelected(deviceId: String) {
        // Feeds `selectedPaymentData`, which then takes priority over the default payment data in
        // `viewState`.
        selectedDeviceId.value = deviceId
    }

    private fun updateActionState(actionState: UC<SubscriptionUiAction>) {
        // Keeps the loaded details and swaps only the action; the new value makes `viewState` emit
        // again.
        _state.update {
            StateWithoutPaymentInfo(it.subscriptionDetailsData, actionState)
        }
    }

    data class SubscriptionDetailsData(
        val details: SubscriptionDetails,
        val subscriptionPackageData: SubscriptionPackageData,
    )

    /**
     * Payment data paired with the id of the payment-profile device it was built from, or null
     * when it did not come from a profile device.
     */
    private data class PaymentDataExtended(
        val paymentData: PaymentData,
        val paymentProfileDeviceId: String?,
    )

    /**
     * The part of the state this class writes directly; payment information is added only in
     * `viewState`.
     */
    private data class StateWithoutPaymentInfo(
        val subscriptionDetailsData: SubscriptionDetailsData?,
        val actionState: UC<SubscriptionUiAction>,
    )

    /**
     * What the payment row shows: mapped device view, fallback title and subtitle, button
     * enablement and an optional banner.
     */
    data class PaymentDataState(
        val paymentViewData: PaymentDeviceView?,
        val isMmop: Boolean,
        val paymentProfileDeviceId: String?,
        val fallbackTitle: String,
        val fallbackSubtitle: String?,
        val buttonEnabled: Boolean,
        val banner: Banner?,
    )

    data class State(
        val subscriptionDetailsData: SubscriptionDetailsData? = null,
        val actionState: UC<SubscriptionUiAction> = UC.Content(SubscriptionUiAction.Consumed),
        val paymentDataState: PaymentDataState? = null,
    )

    /**
     * Created locked, so the first `lock()` in an action coroutine suspends until a confirmation
     * unlocks it.
     */
    private val actionMutex = Mutex(true)

    /**
     * Payment device type as seen by this screen; Unsupported keeps the raw type string.
     */
    private sealed class PaymentType {
        data object None : PaymentType()

        data class Unsupported(
            val paymentType: String
        ): PaymentType()

        data object Valid: PaymentType()
    }

    /**
     * Logged, not thrown, when the package is missing from the repository cache at construction.
     */
    private data class SubscriptionDetailsAreAbsentInCache(
        val packageId: Long,
    ): Throwable("The details for subscription package id = $packageId was not found. Have you preloaded it?")
}
