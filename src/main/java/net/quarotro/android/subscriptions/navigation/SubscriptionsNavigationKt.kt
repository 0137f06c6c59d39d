package net.quarotro.android.subscriptions.navigation

import androidx.lifecycle.SavedStateHandle

/**
 * Suspends for as long as the caller's scope lives, calling onSelected with null first and then
 * with each value stored under "paymentDeviceSelected".
 */
internal suspend fun SavedStateHandle.handlePaymentDeviceSelected(onSelected: (String?) -> Unit) {
    getStateFlow<String?>("paymentDeviceSelected", null).collect(onSelected)
}
