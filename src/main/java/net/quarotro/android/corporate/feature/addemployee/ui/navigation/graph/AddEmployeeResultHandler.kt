/*
 * Collects add-employee screen results while the composable stays composed, passing each Result's
 * error flag and message to onResult, calling onDismiss on Dismiss and ignoring None.
 */
package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import unnamed.AddEmployeeScreenResult

/** Handles add-employee screen results by calling onResult or onDismiss. */
@Composable
internal fun AddEmployeeResultHandler(
    events: Flow<AddEmployeeScreenResult>,
    onResult: (isError: Boolean, message: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on Unit, collection is not restarted if events or the callbacks change, so the lambdas
    // captured at first composition keep being used.
    LaunchedEffect(Unit) {
        events.collect { event ->
            when (event) {
                is AddEmployeeScreenResult.Result -> onResult(event.isError, event.message)
                is AddEmployeeScreenResult.Dismiss ->
                    onDismiss.invoke()

                is AddEmployeeScreenResult.None -> Unit
            }
        }
    }
}
