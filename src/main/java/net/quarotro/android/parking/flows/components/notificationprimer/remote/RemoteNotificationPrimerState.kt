/*
 * UI states of the primer; Loading shows its positive button as busy.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.remote

/**
 * State of [RemoteNotificationPrimer].
 */
sealed class RemoteNotificationPrimerState {
    data object Idle : RemoteNotificationPrimerState()
    data object Loading : RemoteNotificationPrimerState()
}
