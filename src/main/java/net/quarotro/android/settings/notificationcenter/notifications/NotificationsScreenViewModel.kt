/*
 * Backs the notification settings screen with a single state flow that holds the selected account
 * header, the settings list, the fetch outcome and a one-shot action event. Settings are fetched
 * at creation and can be refetched on demand. Toggle changes first pass a pre-requirement check
 * (push permission, or an e-mail for the parking user) and may stop there with an event. Slider
 * changes are tracked and then sent through the same helper as toggles, which replaces the list on
 * success. The screen answers pending requirements with onPreRequirementHandled and clears handled
 * events with onConsumeEvent.
 */
package net.quarotro.android.settings.notificationcenter.notifications

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.account.selector.AccountItemViewMapper
import net.quarotro.android.account.selector.toAccountSummary
import net.quarotro.android.account.selector.toPaymentAccountModel
import net.quarotro.android.account.selector.AccountSelectorMode
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.settings.notificationcenter.notifications.tracking.NotificationCenterEventsTrackerImpl
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.PreRequirement
import net.quarotro.android.settings.notificationcenter.notifications.uimodel.ToggleValueUpdate
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import net.quarotro.android.settings.notificationcenter.repo.models.SettingChannelType
import net.quarotro.android.utils.network.ApiCallError
import unnamed.AccountHeaderData
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.AsyncState
import androidx.lifecycle.ViewModel
import unnamed.ErrorMapper2
import unnamed.NotificationActionEvent
import unnamed.NotificationsSettingsParams
import unnamed.NotificationsViewState
import unnamed.PermissionHelper
import unnamed.ResourceFormatter
import unnamed.Setting
import unnamed.SettingsUpdate
import unnamed.SliderValueUpdate
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.viewModelScope

class NotificationsScreenViewModel(
    params: NotificationsSettingsParams,
    private val notificationRepo: NotificationRepositoryImpl,
    private val accountRepo: AccountStore,
    private val notificationCenterEventsTracker: NotificationCenterEventsTrackerImpl,
    private val notificationPermissionHelper: PermissionHelper,
    private val accountItemViewMapper: AccountItemViewMapper,
    private val resourcesProvider: ResourceFormatter,
) : ViewModel() {

    /**
     * The header account is resolved at construction, so the first emitted state already carries
     * it, or null when the store has no account.
     */
    private val mutableState = MutableStateFlow(
        NotificationsViewState(resolveAccount(params.selectedAccountId))
    )

    val state: StateFlow<NotificationsViewState> = mutableState.asStateFlow()

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below mutableState, which the launched coroutine updates.
     */
    init {
        fetchNotificationSettings()
    }

    fun fetchNotificationSettings() {
        viewModelScope.launch {
            // Loading is set before the suspending call, so the screen can show progress while the
            // repository works.
            mutableState.update { currentState ->
                currentState.copy(fetchingState = ActionResult2.Loading(Unit))
            }

            val result = notificationRepo.getSettings()

            // When the result has no data, as on an error, the previous list is kept, so a failed
            // refetch does not empty the screen.
            mutableState.update { currentState ->
                currentState.copy(
                    settingsUpdate = result.getData()
                        ?.let { SettingsUpdate(it.toImmutableList()) }
                        ?: currentState.settingsUpdate,
                    // Only the outcome of the fetch is kept, the settings payload is dropped
                    fetchingState = when (val outcome = result.type) {
                        is ActionResult2.Content -> ActionResult2.Content(Unit)
                        is ActionResult2.Error -> ActionResult2.Error(outcome.error)
                        else -> throw IllegalStateException("this should not happen: $outcome")
                    },
                )
            }
        }
    }

    /**
     * A requirement is raised only when a setting is switched on, its channel is PUSH or EMAIL,
     * and that requirement is not yet met. Switching off is never blocked. For example, turning on
     * an EMAIL setting while the stored e-mail is blank yields EMAIL, and nothing is sent yet.
     */
    fun handlePossiblePreRequirementAndUpdateValueSetting(update: ToggleValueUpdate) {
        val requirement: PreRequirement? = when (update.settingChannelType) {
            SettingChannelType.PUSH -> PreRequirement.PUSH
            SettingChannelType.EMAIL -> PreRequirement.EMAIL
            else -> null
        }
            .takeIf { update.value }
            ?.takeIf { req ->
                with(update) {
                    when (req) {
                        PreRequirement.PUSH -> !notificationPermissionHelper.isNotificationPermissionGranted()
                        PreRequirement.EMAIL -> accountRepo.emailForParkingUserId(parkingUserId).isNullOrBlank()
                    }
                }
            }
        // The blocked update travels inside the event, so onPreRequirementHandled can send it
        // later unchanged.
        if (requirement != null) {
            mutableState.update { currentState ->
                currentState.copy(
                    actionStateEvent = ActionResult2.Content(
                        NotificationActionEvent.PreRequirementNeeded(requirement, update)
                    )
                )
            }
        } else {
            updateNotificationSettings(::updateToggleValueSetting, update)
        }
    }

    /**
     * The account is picked in this order: the given id, then the preferred account, then the
     * first stored account. With a single account, canSwitchAccount is false.
     */
    fun resolveAccount(uniqueId: String?): AccountHeaderData? = with(accountRepo) {
        (uniqueId?.let { AccountLookup.findByUniqueId(this, it) }
            ?: preferredAccountState().value
            ?: accountsFlow().value.firstOrNull())
            ?.toViewData(
                canSwitchAccount = accountsFlow().value.size > 1
            )
    }

    /**
     * The selector item is built only when switching is possible. Otherwise the third header field
     * is null.
     */
    private fun Account.toViewData(
        canSwitchAccount: Boolean
    ) = AccountHeaderData(
        uniqueId,
        parkingUserId,
        canSwitchAccount.takeIf { it }?.run {
            accountItemViewMapper.map(
                AccountSelectorMode.SimplifiedMode,
                this@toViewData.toAccountSummary(),
                this@toViewData.toPaymentAccountModel()
            )
        }
    )

    /**
     * Tracking runs before the request is sent, so the value is tracked whatever the request's
     * outcome.
     */
    fun onSliderValueChanged(sliderValueUpdate: SliderValueUpdate) {
        notificationCenterEventsTracker.trackSliderValueUpdate(sliderValueUpdate)
        updateNotificationSettings(::updateSliderValueSetting, sliderValueUpdate)
    }

    private suspend fun updateToggleValueSetting(update: ToggleValueUpdate) =
        notificationRepo.fetchHistory(
            parkingUserId = update.parkingUserId,
            notificationId = update.key,
            enabled = update.value,
        )

    /**
     * The repository takes the warning minutes as text, so 15 is sent as "15".
     */
    private suspend fun updateSliderValueSetting(sliderValueUpdate: SliderValueUpdate) =
        notificationRepo.fetchHistory(
            parkingUserId = sliderValueUpdate.parkingUserId,
            notificationId = sliderValueUpdate.notificationId,
            minutesWarning = sliderValueUpdate.minutes.toString(),
        )

    /**
     * This helper is shared by the toggle and slider paths. It reports progress and the outcome
     * through actionStateEvent, leaving fetchingState to the initial fetch.
     */
    private fun <T> updateNotificationSettings(
        updateSetting: suspend (T) -> AsyncState<List<Setting>, ApiCallError>,
        value: T,
    ) {
        viewModelScope.launch {
            mutableState.update { currentState ->
                currentState.copy(
                    actionStateEvent = ActionResult2.Loading(Unit)
                )
            }

            val result = updateSetting(value)

            // On failure a new SettingsUpdate around the current list is set, the same step
            // onPreRequirementHandled uses to undo a refused switch.
            mutableState.update { currentState ->
                currentState.copy(
                    settingsUpdate = result.getData()
                        ?.let { SettingsUpdate(it.toImmutableList()) }
                        ?: SettingsUpdate(currentState.settingsUpdate.settings),
                    actionStateEvent = when (val outcome = result.type) {
                        is ActionResult2.Content -> ActionResult2.Content(NotificationActionEvent.Success)
                        is ActionResult2.Error -> {
                            // Only the message is shown; the title id is read but unused.
                            val (titleResId, messageResId) = ErrorMapper2.mapError(outcome.error)
                            // Errors reach the screen as Content wrapping an Error event, with the
                            // message text already formatted, rather than as an
                            // ActionResult2.Error.
                            ActionResult2.Content(
                                NotificationActionEvent.Error(resourcesProvider.format(messageResId))
                            )
                        }
                        else -> throw IllegalStateException("this should not happen: $outcome")
                    },
                )
            }
        }
    }

    /**
     * The account chosen in the account selector: its settings are shown (the list holds the
     * settings of every account, filtered by the selected one).
     */
    fun onAccountSelected(uniqueId: String) {
        // Only the header changes here; the settings list is not refetched. An unknown id falls
        // back to the preferred or first account.
        mutableState.update { currentState ->
            currentState.copy(selectedAccount = resolveAccount(uniqueId))
        }
    }

    /**
     * The answer to a pre-requirement (the permission request, or the e-mail flow): when met, the
     * waiting update is sent; otherwise the current list is shown again, undoing the switch.
     */
    fun onPreRequirementHandled(isMet: Boolean, update: ToggleValueUpdate) {
        // When the requirement is met, the same update that was held back is sent.
        if (isMet) {
            updateNotificationSettings(::updateToggleValueSetting, update)
        } else {
            // When it is not met, nothing is sent and the list is emitted again.
            mutableState.update { currentState ->
                currentState.copy(settingsUpdate = SettingsUpdate(currentState.settingsUpdate.settings))
            }
        }
    }

    /**
     * The screen handled the action event: it is cleared so it is not handled again.
     */
    fun onConsumeEvent() {
        // The reset value is Content(None) rather than Loading, so a cleared event is not read as
        // a request in progress.
        mutableState.update { currentState ->
            currentState.copy(actionStateEvent = ActionResult2.Content(NotificationActionEvent.None))
        }
    }
}
