/*
 * Holds the subscribe-to-park page's state: the upselling package, whether phone validation must
 * come first, and the market country. All of it lives in one MutableStateFlow. uiState loads the
 * package the first time it is collected while no fetch state is stored, and
 * retryLoadPackageDetails and updateState write later results into the same flow. Both paths
 * derive the phone-validation flag with one rule from a feature flag and the Boolean paired with
 * the fetched package. Navigation choices go out through callbacks, and every
 * SubscriptionCallbacks method is forwarded to eventsTracker.
 */
package net.quarotro.android.subscriptions.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import unnamed.ActionResult2
import unnamed.AsyncState
import androidx.lifecycle.ViewModel
import unnamed.IdSource
import unnamed.KeyValueStore
import unnamed.ProfileStatusSource
import unnamed.SubscriptionCallbacks
import unnamed.SubscriptionPackage
import unnamed.SubscriptionPackageData
import unnamed.SurveyData
import unnamed.UpsellButtonTappedEvent
import unnamed.mapContent
import unnamed.toLoadState
import androidx.lifecycle.viewModelScope

/**
 * Implements SubscriptionCallbacks by delegation to eventsTracker and also overrides each member
 * with a plain forward to it, so event calls made on the view model and on the tracker reach the
 * same object.
 */
class SubscribeToParkViewModel(
    private val requiredSubscriptionUseCase: IdSource,
    private val eventsTracker: SubscriptionCallbacks,
    internal val profileStatusRepo: ProfileStatusSource,
    private val configBehavior: KeyValueStore,
) : ViewModel(), SubscriptionCallbacks by eventsTracker {

    /**
     * The one writable source of truth. marketCountry is read once from getSource() at
     * construction, and no method below changes it.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(
        State(
            marketCountry = requiredSubscriptionUseCase.getSource()
        )
    )

    // Fetches the upselling package on collection while none has been loaded yet.
    val uiState: StateFlow<State> = flow {
        state.collect { stateVal ->
            var currentState = stateVal
            // Only a state with no fetching state triggers the fetch; once the copied state is
            // emitted, later collections of the same value skip this block, and the copy is written
            // back to `state`, so a new collection of `state` does not fetch again.
            if (currentState.upsellingPackageFetchingState == null) {
                // Reported to the tracker before every automatic fetch. retryLoadPackageDetails
                // does not call it.
                onCancel()
                val result = requiredSubscriptionUseCase.fetchSuspend()
                onResult(result)
                // Drops the Boolean from the fetched pair so only the package is stored. The next
                // line keeps that Boolean for the flag.
                val fetchingState = result.toLoadState().mapContent { it.first }
                val isPhoneValidationNeeded = result.getData()?.second
                // Example: with SubscriptionOtpFlowEnabled on, a Boolean of true gives false, and
                // false or no data gives true. With the feature flag off, the result is false
                // whatever was fetched.
                currentState = currentState.copy(
                    upsellingPackageFetchingState = fetchingState,
                    isPhoneValidationNeeded = configBehavior.hasFlag(CoreFeatureFlags.SubscriptionOtpFlowEnabled) &&
                            isPhoneValidationNeeded != true
                )
                // Stores the result only if state still holds the value this fetch began from. If
                // another write landed meanwhile, the newer value is kept and reaches this collect
                // next, while the fetched copy is still emitted once. If collection is cancelled
                // during fetchSuspend because no subscriber remains, nothing is stored and the
                // next subscription fetches again.
                state.compareAndSet(stateVal, currentState)
            }
            // The StateFlow made by stateIn skips a value equal to its current one, so the echo of
            // the write-back is not delivered twice.
            emit(currentState)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        State(
            marketCountry = requiredSubscriptionUseCase.getSource()
        )
    )

    /**
     * A null upsellingPackageFetchingState means no fetch has started, and uiState treats that as
     * the trigger to load.
     */
    data class State(
        val upsellingPackageFetchingState: ActionResult2<Unit, SubscriptionPackage, SubscriptionOperationResult>? = null,
        val isPhoneValidationNeeded: Boolean = false,
        val marketCountry: String? = null
    )

    override fun handleCheckoutResult(action: UpsellButtonTappedEvent.UpsellAction) {
        eventsTracker.handleCheckoutResult(action)
    }

    override fun onRetry() {
        eventsTracker.onRetry()
    }

    /**
     * Applies the same phone-validation rule as uiState to an outside result. state.update retries
     * its copy if another write races it, so no concurrent change is lost.
     */
    fun updateState(packageResult: ActionResult2<Unit, Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult>) {
        state.update { existingState ->
            existingState.copy(
                upsellingPackageFetchingState = packageResult.mapContent { it.first },
                isPhoneValidationNeeded = configBehavior.hasFlag(CoreFeatureFlags.SubscriptionOtpFlowEnabled) &&
                        packageResult.getData()?.second != true
            )
        }
    }

    fun retryLoadPackageDetails() {
        viewModelScope.launch {
            // Writing Loading first shows progress and makes the fetching state non-null, so the
            // uiState collector does not start a second fetch.
            updateState(ActionResult2.Loading(Unit))
            val result = requiredSubscriptionUseCase.fetchSuspend()
            onResult(result)
            val pkg = result.toLoadState()
            // toLoadState keeps the pair, so updateState can read its Boolean before mapping to
            // the package.
            updateState(pkg)
        }
    }

    /**
     * A result handed back by a page this one opened (see handleSubscriptionResult): a subscribe goes on with the
     * parking once the profile is reloaded, another completed action closes the page, a validated phone opens the
     * loaded package's details.
     */
    suspend fun handleOperationResult(
        result: SubscriptionsNavigation.SubscriptionNavigationResult?,
        onClose: () -> Unit,
        onProceedWithParking: () -> Unit,
        onNavigateToDetails: (SubscriptionPackage) -> Unit,
    ) {
        // With no result there is nothing to handle, and none of the callbacks run.
        if (result == null) return
        // The phone-validated callback reads state.value only when invoked. It opens details only
        // if the loaded package's id equals the validated one. On a mismatch, or with no package
        // loaded, it does nothing.
        handleSubscriptionResult(
            result = result,
            viewModel = this,
            onDone = onClose,
            onSubscribed = mutableStateOf(onProceedWithParking),
            onPhoneNumberValidated = mutableStateOf({ packageId: Long ->
                state.value.upsellingPackageFetchingState?.getData()?.takeIf { it.id == packageId }?.let(onNavigateToDetails)
            }),
        )
    }

    /** The phone was validated: the package's details open without asking again. */
    fun phoneValidationFinished() {
        // Only the flag changes. A later updateState or retry recomputes it from the feature flag
        // and may set it back to true.
        state.update { it.copy(isPhoneValidationNeeded = false) }
    }

    /** The page's close (its close button or back). */
    fun trackSubscribeToParkClosed() {
        onClose()
    }

    /** The exit sheet shown: the offer was turned down. */
    fun trackSubscribeToParkOfferRejected() {
        onDismiss()
    }

    /** The package's button: its phone validation first when needed, else its details. */
    fun proceedWithPackage(
        subscriptionPackage: SubscriptionPackage,
        viewState: State,
        onNavigateToPhoneValidation: (SubscriptionPackage, String, String) -> Unit,
        onNavigateToDetails: (SubscriptionPackage) -> Unit,
    ) {
        // Sent to the tracker before either navigation, so both branches report it.
        onDeleteItem(SubscriptionPackageData(subscriptionPackage.name, subscriptionPackage.epicId, subscriptionPackage.isFreeTrial))
        // Decides from the viewState passed in, which is what the caller rendered, not from
        // state.value.
        if (viewState.isPhoneValidationNeeded) {
            // A null marketCountry is passed as an empty string.
            onNavigateToPhoneValidation(subscriptionPackage, subscriptionPackage.name, viewState.marketCountry.orEmpty())
        } else {
            onNavigateToDetails(subscriptionPackage)
        }
    }

    /**
     * This and each override below pass their arguments unchanged to eventsTracker, the same
     * target the by-delegation uses.
     */
    override fun showError(
        surveyData: SurveyData
    ) {
        eventsTracker.showError(surveyData)
    }

    override fun onEditItem(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        eventsTracker.onEditItem(subscriptionPackageData)
    }

    override fun onBack() {
        eventsTracker.onBack()
    }

    /**
     * Reached from trackSubscribeToParkOfferRejected.
     */
    override fun onDismiss() {
        eventsTracker.onDismiss()
    }

    override fun onDeleteItem(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        // Reached from proceedWithPackage on each package tap.
        eventsTracker.onDeleteItem(subscriptionPackageData)
    }

    override fun onLoad(source: String?) {
        eventsTracker.onLoad(source)
    }

    /**
     * Receives the raw fetch result, with its Boolean still paired, before it is mapped for State.
     */
    override fun onResult(
        result: AsyncState<Pair<SubscriptionPackage, Boolean>, out SubscriptionOperationResult>
    ) {
        eventsTracker.onResult(result)
    }

    override fun onActivate(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        eventsTracker.onActivate(subscriptionPackageData)
    }

    override fun onRefresh() {
        eventsTracker.onRefresh()
    }

    override fun onConfirm() {
        eventsTracker.onConfirm()
    }

    /**
     * Also called by uiState before each automatic fetch.
     */
    override fun onCancel() {
        eventsTracker.onCancel()
    }

    /**
     * Reached from trackSubscribeToParkClosed.
     */
    override fun onClose() {
        eventsTracker.onClose()
    }

    override fun onCodeSubmitted(
        code: String?, enabled: Boolean
    ) {
        eventsTracker.onCodeSubmitted(code, enabled)
    }

    override fun onClearSelection() {
        eventsTracker.onClearSelection()
    }

    override fun onDetails(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        eventsTracker.onDetails(subscriptionPackageData)
    }

    override fun onAddClicked() {
        eventsTracker.onAddClicked()
    }

    override fun onItemNoteChanged(
        subscriptionPackageData: SubscriptionPackageData,
        onItemClicked: String?
    ) {
        eventsTracker.onItemNoteChanged(subscriptionPackageData, onItemClicked)
    }

    override fun onOpenSettings() {
        eventsTracker.onOpenSettings()
    }

    override fun onRemoveItem(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        eventsTracker.onRemoveItem(subscriptionPackageData)
    }

    override fun onToggleItem(
        subscriptionPackageData: SubscriptionPackageData
    ) {
        eventsTracker.onToggleItem(subscriptionPackageData)
    }
}
