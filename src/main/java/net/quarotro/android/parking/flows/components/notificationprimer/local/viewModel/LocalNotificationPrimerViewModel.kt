/*
 * Runs a notification activation step and keeps a double-denied flag. The view model exposes an
 * activation state, a one-shot completion event and the flag. activateNotifications switches the
 * state to Loading, makes two repository calls with the user id from reminderParams, then emits on
 * activationDone; nothing here sets the state back to Idle. Values sent into doubleDeniedRequests
 * reach doubleDeniedFlag only while something collects it, and they stop five seconds after the
 * last collector leaves.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import androidx.lifecycle.ViewModel
import unnamed.DoubleDeniedFlagGetter
import unnamed.ReminderParams

class LocalNotificationPrimerViewModel(
    flagHandler: DoubleDeniedFlagGetter,
    private val notificationRepository: NotificationRepositoryImpl,
    private val reminderParams: ReminderParams,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ActivationState>(ActivationState.Idle)
    val state = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted while nobody collects is lost.
     */
    private val activationDone = MutableSharedFlow<Unit>()
    val activationEvents = activationDone.asSharedFlow()

    /**
     * The one-slot buffer with DROP_OLDEST means tryEmit always succeeds; with a slow collector,
     * two quick values keep only the newer one.
     */
    val doubleDeniedRequests = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Every emitted value is persisted through the flag handler before it reaches collectors
    val doubleDeniedFlag = doubleDeniedRequests
        .onEach(flagHandler::setDoubleDeniedFlag)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = flagHandler.get(),
        )

    /**
     * Both calls run in order in one coroutine; if either throws, no completion event is emitted
     * and the state stays Loading.
     */
    fun activateNotifications() {
        viewModelScope.launch {
            mutableState.update { ActivationState.Loading }

            notificationRepository.fetchHistory(reminderParams.parkingUserId, "expiringParkingPushReminder", true)
            notificationRepository.fetchHistory(reminderParams.parkingUserId, "endedParkingPushReminder", true)

            activationDone.emit(Unit)
        }
    }
}
