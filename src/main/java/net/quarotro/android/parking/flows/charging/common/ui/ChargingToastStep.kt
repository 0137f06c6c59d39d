/*
 * Shows the toast for three seconds, hides it, then waits half a second more before calling
 * onToastFinished.
 */
package net.quarotro.android.parking.flows.charging.common.ui

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal suspend fun chargingToastStep(isToastVisible: MutableState<Boolean>, onToastFinished: () -> Unit) {
    isToastVisible.value = true
    delay(3000)
    isToastVisible.value = false
    delay(500)
    onToastFinished()
}
