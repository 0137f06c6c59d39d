/*
 * Suspend extension on CoroutineScope that calls onAction once, directly, in the caller's
 * coroutine.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multitariff.navigation

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.multiTariffChooserMissingArgumentsEffect(onAction: () -> Unit) {
    onAction()
}
