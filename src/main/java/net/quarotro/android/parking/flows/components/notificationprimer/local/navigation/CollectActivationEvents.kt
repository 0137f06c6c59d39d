/*
 * Calls actions.onClose for each activation event that the view model emits, and ends only when
 * the calling coroutine is cancelled.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation

import net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel
import unnamed.LocalNotificationPrimerActions

/**
 * Returning Nothing means collect never completes normally.
 */
internal suspend fun collectActivationEvents(
    viewModel: LocalNotificationPrimerViewModel,
    actions: LocalNotificationPrimerActions
): Nothing =
    viewModel.activationEvents
        .collect {
            // Close the primer on every activation event.
            actions.onClose()
        }
