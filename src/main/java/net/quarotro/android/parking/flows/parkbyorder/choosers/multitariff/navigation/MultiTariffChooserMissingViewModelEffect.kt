/*
 * Suspend extension on CoroutineScope that calls onAction once, directly, then returns to the
 * caller.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multitariff.navigation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.multiTariffChooserMissingViewModelEffect(onAction: () -> Unit) {
    onAction()
}
