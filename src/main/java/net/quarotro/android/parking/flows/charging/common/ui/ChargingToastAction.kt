/*
 * Suspending step that calls onFinished at once, with no wait.
 */
package net.quarotro.android.parking.flows.charging.common.ui

internal suspend fun chargingToastAction(onFinished: () -> Unit) {
    onFinished()
}
