/*
 * Connects the remote view model to permission results. collectCompletions logs a screen-seen
 * event and then runs onDone for each completion. The two check functions use a StatusItem and
 * flags held by the caller to decide whether to call activateNotifications.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote

import androidx.compose.runtime.MutableState
import unnamed.ParkingExpirationReminderScreenSeen
import unnamed.StatusItem
import unnamed.isUnknown

suspend fun RemoteNotificationPrimerViewModel.collectCompletions(
    onDone: () -> Unit,
) {
    tracker.analytics.sendEvent(ParkingExpirationReminderScreenSeen(0))
    val collector = UnitCollector(onDone)
    // A SharedFlow never completes, so this suspends until the calling coroutine is cancelled.
    completionFlow.collect(collector)
}

internal fun checkPermissionStatus(
    status: StatusItem,
    viewModel: RemoteNotificationPrimerViewModel,
    hasMobileHelpPriority: Boolean,
    hasRequestedOnceStatus: MutableState<Boolean>,
) {
    // Activates only when a first request was already recorded and the status reports unknown.
    if (hasRequestedOnceStatus.value && status.status.isUnknown()) {
        viewModel.activateNotifications(hasMobileHelpPriority)
    }
}

internal fun checkPermissionStatusTwice(
    status: StatusItem,
    viewModel: RemoteNotificationPrimerViewModel,
    hasMobileHelpPriority: Boolean,
    hasRequestedOnceStatus: MutableState<Boolean>,
    hasRequestedTwiceStatus: MutableState<Boolean>,
) {
    // The first known status sets the once flag and dismisses the item; a later known status sets
    // the twice flag instead.
    if (!status.status.isUnknown()) {
        if (hasRequestedOnceStatus.value) {
            hasRequestedTwiceStatus.value = true
        } else {
            hasRequestedOnceStatus.value = true
            status.dismiss()
        }
    } else {
        viewModel.activateNotifications(hasMobileHelpPriority)
    }
}
