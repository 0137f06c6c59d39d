/*
 * Runs a subscriptions list screen by loading the user's packages into one state flow, turning
 * package taps into one-time UI actions and passing analytics callbacks on. fetchSubscriptions
 * resolves the user ids, asks the repository for packages and publishes Loading, then Content or
 * Error, and keeps the found id for the business upsell flow. A tap goes through onAction, which
 * may pause on a locked mutex until onActionConfirmed releases it. It then emits a details,
 * phone-validation or direct-action result into actionState, which the UI clears with
 * onConsumeEvent. Each SubscriptionCallbacks method is forwarded unchanged to eventsTracker.
 */
package net.quarotro.android.subscriptions.ui

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.subscriptions.navigation.NavigationArgs
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import com.laimiux.lce.CE
import com.laimiux.lce.UC
import unnamed.ActionResult
import unnamed.ActionResult2
import unnamed.AsyncState
import unnamed.CrashlyticsLogger
import unnamed.FetchState
import unnamed.KeyValueStore
import unnamed.PaymentDataRepository
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource
import unnamed.ReceiptsSettingsConfig
import unnamed.ResourceFormatter
import unnamed.SelectableValue
import unnamed.SubscriptionCallbacks
import unnamed.SubscriptionRepository
import unnamed.SubscriptionPackage
import unnamed.SubscriptionPackageData
import unnamed.SubscriptionsInfo
import unnamed.SurveyData
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.SubscriptionAction
import unnamed.UpsellButtonTappedEvent

/**
 * As a SubscriptionCallbacks itself, it can be passed wherever those callbacks are taken;
 * inputParams is only read for its navigationSource, kept in initialParam.
 */
class SubscriptionsViewModel(
    inputParams: NavigationArgs.SubscriptionFlowParams,
    private val resourcesProvider: ResourceFormatter,
    private val accountRepo: AccountStore,
    private val profileStatusRepo: ProfileStatusSource,
    private val subscriptionsRepo: SubscriptionRepository,
    private val paymentDataRepo: PaymentDataRepository,
    private val errorRecorder: CrashlyticsLogger,
    private val eventsTracker: SubscriptionCallbacks,
    private val oneTimeCodeRepository: OneTimeCodeRepositoryImpl,
    private val phoneUserHelper: PhoneUserHelper,
    private val receiptsSettingsConfig: ReceiptsSettingsConfig,
    private val notificationRepository: NotificationRepositoryImpl,
    internal val configBehavior: KeyValueStore,
) : ViewModel(), SubscriptionCallbacks {

    var pendingJob: Job? = null
    /**
     * Stays null until fetchSubscriptions gets the user ids as Content, then holds their first
     * component, which onClickB2B hands to its navigation callback.
     */
    private var activeSubscriptionId: Long? = null
    /**
     * Written only inside this class, always through update with copy, so a change to one field
     * keeps the other two as they were.
     */
    private val mutableState = MutableStateFlow(SubscriptionState())

    val state = mutableState.asStateFlow()
    /**
     * It starts locked, so the first lock() in onAction suspends at once. onActionConfirmed
     * unlocks it, the waiting lock() takes it back, and the mutex is locked again for the next
     * alert.
     */
    internal val mutex = Mutex(locked = true)
    /**
     * True only between an alert being shown and its confirmation; it keeps onActionConfirmed from
     * unlocking when no action is waiting.
     */
    private var awaitingConfirmation = false
    /**
     * The navigation source string, reported to onLoad, handed to onShowDetails and passed as
     * vehicleLicensePlate to executeSubscriptionAction.
     */
    private val initialParam = inputParams.navigationSource

    init {
        // Only the load event is reported here; packages are not fetched until fetchSubscriptions
        // is called.
        onLoad(initialParam)
    }

    /**
     * A null fetch state means no fetch has started yet, and actionState starts as Consumed so no
     * one-time action is shown at first.
     */
    data class SubscriptionState(
        val allSubscriptionsFetchingState: FetchState<SubscriptionsInfo>? = null,
        val actionState: UC<SubscriptionUiAction> = UC.Content(SubscriptionUiAction.Consumed),
        val sheetState: RallyBottomSheetEvent = RallyBottomSheetEvent.HIDDEN,
    )

    /**
     * Requests a purchase for the user's country with the one-time code and passes the returned
     * url to callback only when the result is Content; a result that is neither Content nor Error
     * throws IllegalStateException.
     */
    private suspend fun fetchLocalParkerUrl(
        otc: String,
        callback: (String) -> Unit
    ) {
        /**
         * The ISO code is upper-cased before the request, for example "ee" becomes "EE".
         */
        val countryCode = phoneUserHelper.countryIso.uppercase(Locale.getDefault())
        val subscriptionUrlState = subscriptionsRepo.purchase(
            countryCode,
            otc
        )

        when(val subData = subscriptionUrlState.getResult()) {
            is ActionResult2.Content -> {
                val subscriptionData = subData.value
                callback(subscriptionData.url)
            }
            is ActionResult2.Error -> {
                ActionResult2.Error(subData.getError())
            }
            else -> error("this should not happen: $subData")
        }
    }

    fun fetchSubscriptions() {
        viewModelScope.launch {
            // Loading is published before the id lookup, so the UI shows progress even when that
            // lookup later fails.
            mutableState.update { it.copy(allSubscriptionsFetchingState = ActionResult2.Loading(Unit)) }

            val userFetchAsyncState = getUserAndBillingIds(accountRepo, errorRecorder)

            val allSubsState: AsyncState<SubscriptionsInfo, Any?> = when (val subsData = userFetchAsyncState) {
                is CE.Content -> try {
                    // Only the first component of the looked-up ids is used, both as the stored id
                    // and as the user id for renewPackage.
                    val (organizationalUnitId) = subsData.value
                    activeSubscriptionId = organizationalUnitId

                    subscriptionsRepo.renewPackage(
                        parkingUserId = organizationalUnitId
                    )
                } catch (e: Throwable) {
                    // An exception from renewPackage is wrapped into the state like a lookup
                    // error, instead of escaping the coroutine.
                    AsyncState.fromValue(e)
                }

                is CE.Error -> AsyncState.fromValue(subsData.value)
            }

            val finalState: FetchState<SubscriptionsInfo> = when (val subsData = allSubsState.getResult()) {
                is ActionResult2.Content -> {
                    // A package list the user is not eligible for is still published as Content;
                    // it only adds an onAddClicked report on each such fetch.
                    if (!subsData.value.isEligible) {
                        eventsTracker.onAddClicked()
                    }
                    ActionResult2.Content(subsData.value)
                }

                is ActionResult2.Error -> ActionResult2.Error(subsData.getError())
                else -> error("this should not happen: $subsData")
            }

            // Replaces the Loading value; actionState and sheetState are left untouched.
            mutableState.update { it.copy(allSubscriptionsFetchingState = finalState) }
        }
    }

    fun updateActionState(actionState: UC<SubscriptionUiAction>) {
        // Also used as the onResult callback of executeSubscriptionAction, so the outcome of a
        // direct action lands in actionState here.
        mutableState.update { it.copy(actionState = actionState) }
    }

    fun onAction(
        action: SubscriptionAction,
        subscriptionPackage: SubscriptionPackage,
        isTrial: Boolean,
        onNavigateToLocalParker: (String) -> Unit,
        subscriptionPackageData: SubscriptionPackageData
    ) {
        viewModelScope.launch {
            // An action with an alert first asks the UI to confirm, and nothing below runs until
            // onActionConfirmed is called; without confirmation the coroutine waits until
            // viewModelScope is cancelled.
            action.alert?.let {
                updateActionState(UC.Content(SubscriptionUiAction.AskForConfirmation(it)))
                // Suspends until the mutex is unlocked
                awaitingConfirmation = true
                mutex.lock()
            }

            // Actions with details lead to a page for the tapped package; actions without them run
            // straight away.
            if (action.details != null) {

                val activeSubId = subscriptionPackage.id
                val activeSubName = subscriptionPackage.name

                // Phone validation opens only when the OTP flag is on and isTrial is false; with
                // the flag on and isTrial true, OpenDetails is emitted instead.
                if (configBehavior.hasFlag(CoreFeatureFlags.SubscriptionOtpFlowEnabled) && !isTrial) {
                    val privateAccount = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() }
                    // A missing private account is logged but not fatal, and validation still
                    // opens with marketCountry null.
                    if (privateAccount == null) {
                        errorRecorder.logException(IllegalStateException("Private account is required for B2C subs!"))
                    }
                    updateActionState(UC.Content(SubscriptionUiAction.OpenPhoneValidation(
                        packageId = activeSubId,
                        packageName = activeSubName,
                        marketCountry = privateAccount?.countryCode
                    )))
                } else {
                    updateActionState(UC.Content(SubscriptionUiAction.OpenDetails(activeSubId)))
                }
            } else {
                val subscriptionActionType = action.type

                // LOCAL_PARKER fetches a one-time code and then a url, and the result goes to the
                // navigation callback, not into actionState.
                if (subscriptionActionType == SubscriptionActionType.LOCAL_PARKER) {
                    fetchOneTimeCode(onNavigateToLocalParker)
                } else {
                    // Every other action type runs here, and its outcome reaches actionState
                    // through updateActionState.
                    executeSubscriptionAction(
                        type = subscriptionActionType,
                        packageId = subscriptionPackage.id,
                        resources = resourcesProvider,
                        accountRepository = accountRepo,
                        subscriptionRepository = subscriptionsRepo,
                        paymentDataRepository = paymentDataRepo,
                        crashReporter = errorRecorder,
                        callbacks = eventsTracker,
                        item = subscriptionPackageData,
                        mmopCardNumber = null,
                        startEmailFlow = receiptsSettingsConfig,
                        notificationRepository = notificationRepository,
                        onResult = ::updateActionState,
                        vehicleLicensePlate = initialParam
                    )
                }
            }
        }
    }

    /**
     * A tap on a package's action button (the list page): while a current package offers the business upsell the upsell
     * sheet opens instead; otherwise the package's action runs, with the phone validation skipped when the primary phone
     * number is verified.
     */
    fun onAction(
        subscriptionPackage: SubscriptionPackage,
        isPrimaryPhoneNumberVerified: Boolean,
        onNavigateToLocalParker: (String) -> Unit,
    ) {
        // Looks at all fetched packages, not only the tapped one; a null fetch state or no data
        // gives null, and the tap goes ahead.
        val upsell = state.value.allSubscriptionsFetchingState?.getData()?.packages
            ?.firstOrNull { it.isCurrent && it.b2bUpsell != null }?.b2bUpsell
        if (upsell != null) {
            mutableState.update { it.copy(sheetState = RallyBottomSheetEvent.VISIBLE) }
            return
        }
        // A package without an action throws on the calling thread, before any coroutine is
        // started.
        val action = subscriptionPackage.action
            ?: throw IllegalArgumentException("Package ${subscriptionPackage.id} should have action")
        onAction(
            action,
            subscriptionPackage,
            isPrimaryPhoneNumberVerified,
            onNavigateToLocalParker,
            SubscriptionPackageData(
                packageName = subscriptionPackage.name,
                packageEpicId = subscriptionPackage.epicId,
                isFreeTrial = subscriptionPackage.isFreeTrial,
            )
        )
    }

    /** The details page of a package, told where the list was opened from. */
    fun onShowDetails(packageId: Long, onNavigateToDetails: (packageId: Long, from: String?) -> Unit) {
        onNavigateToDetails(packageId, initialParam)
    }

    /**
     * A result handed back by a page this list opened: true when the churn survey should open (an unsubscribe or a trial
     * cancelled while the survey is switched on).
     */
    fun onOperationResult(result: SubscriptionsNavigation.SubscriptionNavigationResult): Boolean {
        // Only SubscriptionActionCompleted can return true; every other branch falls through to
        // false.
        when (result) {
            is SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted -> {
                val type = result.actionType
                // For example, UNSUBSCRIBE with the survey flag on gives true, while the same type
                // with the flag off, or any type other than UNSUBSCRIBE or CANCEL_TRIAL, gives
                // false.
                return configBehavior.hasFlag(CoreFeatureFlags.SubscriptionChurnSurveyEnabled) &&
                    (type == SubscriptionActionType.UNSUBSCRIBE || type == SubscriptionActionType.CANCEL_TRIAL)
            }

            is SubscriptionsNavigation.SubscriptionNavigationResult.ChurnSurveyCompleted ->
                updateActionState(UC.Content(SubscriptionUiAction.ChurnSurveyCompleted))

            is SubscriptionsNavigation.SubscriptionNavigationResult.PhoneNumberValidationCompleted -> {
                // Both refreshes are launched and not awaited, so the action below is emitted
                // before fresh data arrives.
                fetchSubscriptions()
                forceFetchAccountRepoDataSource()
                updateActionState(UC.Content(SubscriptionUiAction.HandlePhoneNumberValidationCompleted(result.packageId)))
            }

            SubscriptionsNavigation.SubscriptionNavigationResult.NoAction -> Unit
        }
        return false
    }

    /** The upsell sheet's business button: the sheet closes and the business flow opens with the active subscription. */
    fun onClickB2B(onNavigateToB2B: (activeSubscriptionId: Long?) -> Unit) {
        onDismissBottomSheet()
        // Null when fetchSubscriptions has not yet resolved the user ids.
        onNavigateToB2B(activeSubscriptionId)
    }

    fun onDismissBottomSheet() {
        mutableState.update { it.copy(sheetState = RallyBottomSheetEvent.HIDDEN) }
    }

    fun trackB2bUpsellMessageSeenEvent() {
        // Reported through onOpenSettings of eventsTracker; no state changes.
        eventsTracker.onOpenSettings()
    }

    /** The one-time UI action was handled: it is not replayed. */
    fun onConsumeEvent() {
        updateActionState(UC.Content(SubscriptionUiAction.Consumed))
    }

    /** The alert of an action was confirmed: the action waiting on the mutex goes on. */
    fun onActionConfirmed() {
        // Without this check, a confirmation with no waiting action would unlock the mutex, and
        // the next alert would then not suspend.
        if (!awaitingConfirmation) return
        awaitingConfirmation = false
        // takeIf keeps unlock from being called on an unlocked mutex, which throws
        // IllegalStateException; owner null matches the owner-less lock() in onAction.
        mutex.takeIf(Mutex::isLocked)?.unlock(owner = null)
    }

    fun onClickLocalParker(onNavigateToLocalParker: (String) -> Unit) {
        fetchOneTimeCode(onNavigateToLocalParker)
    }

    private fun fetchOneTimeCode(onNavigateToLocalParker: (String) -> Unit) {
        viewModelScope.launch {
            val oneTimeCodeAsyncState = getOneTimeCode(oneTimeCodeRepository, errorRecorder)

            // Only a Content code goes on to the url request; any result other than Content or
            // Error throws IllegalStateException.
            when (val oneTimeCode = oneTimeCodeAsyncState) {
                is CE.Content ->
                    fetchLocalParkerUrl(oneTimeCode.value, onNavigateToLocalParker)

                is CE.Error -> CE.Error(oneTimeCode.value)
                else -> error("this should not happen: $oneTimeCode")
            }
        }
    }

    fun forceFetchAccountRepoDataSource() {
        viewModelScope.launch {
            // The fetched profile is not used here; the call runs only for its effect on
            // profileStatusRepo.
            profileStatusRepo.fetchProfile()
        }
    }

    /**
     * Every override from here to the end passes its arguments unchanged to eventsTracker and adds
     * no logic of its own.
     */
    override fun handleCheckoutResult(action: UpsellButtonTappedEvent.UpsellAction) {
        eventsTracker.handleCheckoutResult(action)
    }

    override fun onActivate(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onActivate(subscriptionPackageData)
    }

    override fun onAddClicked() {
        eventsTracker.onAddClicked()
    }

    override fun onBack() {
        eventsTracker.onBack()
    }

    override fun onCancel() {
        eventsTracker.onCancel()
    }

    override fun onClearSelection() {
        eventsTracker.onClearSelection()
    }

    override fun onClose() {
        eventsTracker.onClose()
    }

    override fun onCodeSubmitted(code: String?, hasProtection: Boolean) {
        eventsTracker.onCodeSubmitted(code, hasProtection)
    }

    override fun onConfirm() {
        eventsTracker.onConfirm()
    }

    override fun onDetails(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onDetails(subscriptionPackageData)
    }

    override fun onDeleteItem(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onDeleteItem(subscriptionPackageData)
    }

    override fun onDismiss() {
        eventsTracker.onDismiss()
    }

    override fun onEditItem(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onEditItem(subscriptionPackageData)
    }

    override fun onItemNoteChanged(subscriptionPackageData: SubscriptionPackageData, note: String?) {
        eventsTracker.onItemNoteChanged(subscriptionPackageData, note)
    }

    /**
     * Also called once from init with initialParam.
     */
    override fun onLoad(source: String?) {
        eventsTracker.onLoad(source)
    }

    override fun onOpenSettings() {
        eventsTracker.onOpenSettings()
    }

    override fun onRefresh() {
        eventsTracker.onRefresh()
    }

    override fun onRemoveItem(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onRemoveItem(subscriptionPackageData)
    }

    /**
     * The result is passed on as received, whether it is success or failure.
     */
    override fun onResult(result: AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>) {
        eventsTracker.onResult(result)
    }

    override fun onRetry() {
        eventsTracker.onRetry()
    }

    override fun onToggleItem(subscriptionPackageData: SubscriptionPackageData) {
        eventsTracker.onToggleItem(subscriptionPackageData)
    }

    override fun showError(surveyData: SurveyData) {
        eventsTracker.showError(surveyData)
    }
}
