package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.SavedStateHandle as StateHandle

/**
 * Parcelable so the result can be stored in the back stack entry's state handle and survive
 * process recreation.
 */
@Parcelize
data class ExpenseManagementDeepLinkResult(
    val code: String,
    val geolocation: String,
    val correlationId: String?,
) : Parcelable

/**
 * Shared key between the writer and the consumer; renaming one side silently stops delivery.
 */
internal const val EXPENSE_MANAGEMENT_DEEPLINK_KEY = "expenseManagementDeepLinkResult"

/**
 * Emits the stored deep link result and removes it from the handle on every emission. The empty
 * value is dropped first: removing the key also drops the handle's flow for it, so a removal on the
 * initial null would leave a result set later with no flow to reach this collector.
 */
internal inline fun StateHandle.consumeExpenseManagementDeepLinkResult(): Flow<ExpenseManagementDeepLinkResult> =
    getStateFlow<ExpenseManagementDeepLinkResult?>(EXPENSE_MANAGEMENT_DEEPLINK_KEY, null)
        .filterNotNull()
        .onEach { remove<ExpenseManagementDeepLinkResult?>(EXPENSE_MANAGEMENT_DEEPLINK_KEY) }

/**
 * Overwrites any result not yet consumed under the same key.
 */
internal inline fun StateHandle.setExpenseManagementDeepLinkResult(result: ExpenseManagementDeepLinkResult) {
    set(EXPENSE_MANAGEMENT_DEEPLINK_KEY, result)
}
