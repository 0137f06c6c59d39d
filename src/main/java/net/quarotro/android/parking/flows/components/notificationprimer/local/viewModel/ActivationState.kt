/*
 * Tells whether notification activation is idle or in progress; LocalNotificationPrimerViewModel
 * sets Loading.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel

sealed class ActivationState {
    data object Idle : ActivationState()
    data object Loading : ActivationState()
}
