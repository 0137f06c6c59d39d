/*
 * Connects a back stack entry's saved state to a callback. The composable launches a coroutine
 * that consumes the deep link results stored in the entry's SavedStateHandle and passes each
 * result's fields to onResult.
 */
package net.quarotro.android.corporate.feature.expensemanagement.ui.navigation.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavBackStackEntry

@Composable
fun HandleExpenseManagementDeepLink(
    navBackStackEntry: NavBackStackEntry,
    onResult: (code: String, geolocation: String, correlationId: String?) -> Unit,
) {
    val savedStateHandle = navBackStackEntry.savedStateHandle
    // A change to either key cancels this collection and starts a new one. A new onResult instance
    // on each recomposition would restart it each time.
    LaunchedEffect(savedStateHandle, onResult) {
        // Each result is removed from the handle as it is emitted, so onResult receives it once.
        savedStateHandle.consumeExpenseManagementDeepLinkResult()
            .collectLatest { result ->
                onResult(result.code, result.geolocation, result.correlationId)
            }
    }
}
