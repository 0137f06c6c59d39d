/*
 * Runs the remote activation step. The view model reads a Long from the saved state handle once,
 * when it is built. activateNotifications sets Loading, makes two repository calls chosen by
 * hasMobileHelpPriority, then emits a completion event. Callers observe state and collect
 * completionFlow. The tracker is public so the collectCompletions extension can send analytics
 * before it starts collecting.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl
import androidx.lifecycle.ViewModel
import unnamed.ReminderTracker
import unnamed.SavedStateKeys
import androidx.lifecycle.SavedStateHandle
import unnamed.getLongFromHandle

class RemoteNotificationPrimerViewModel(
    private val notificationRepository: NotificationRepositoryImpl,
    savedStateHandle: SavedStateHandle,
    val tracker: ReminderTracker,
) : ViewModel() {

    /**
     * Read under parkingUserIdKey and passed as the first argument of all four repository calls.
     */
    private val reminderInterval = SavedStateKeys.parkingUserIdKey.getLongFromHandle(savedStateHandle)

    private val mutableState = MutableStateFlow<RemoteNotificationPrimerState>(
        RemoteNotificationPrimerState.Idle,
    )
    val state = mutableState.asStateFlow()

    /**
     * There is no replay or buffer, so a completion emitted before anyone collects is lost.
     */
    private val completionEvents = MutableSharedFlow<Unit>()
    val completionFlow = completionEvents.asSharedFlow()

    fun activateNotifications(hasMobileHelpPriority: Boolean) {
        viewModelScope.launch {
            mutableState.update { RemoteNotificationPrimerState.Loading }

            // Without priority, the first call passes true and the second passes minutesWarning
            // "30" by name. With priority, both calls pass true under different keys.
            if (!hasMobileHelpPriority) {
                notificationRepository.fetchHistory(
                    reminderInterval,
                    "ongoingParkingReminderPnEnabled",
                    true,
                )
                notificationRepository.fetchHistory(
                    reminderInterval,
                    "ongoingParkingReminderMinutesInterval",
                    minutesWarning = "30",
                )
            } else {
                notificationRepository.fetchHistory(
                    reminderInterval,
                    "expiringParkingPushReminder",
                    true,
                )
                notificationRepository.fetchHistory(
                    reminderInterval,
                    "endedParkingPushReminder",
                    true,
                )
            }

            // This runs only after both calls return, and the state is left at Loading.
            completionEvents.emit(Unit)
        }
    }
}
