package net.quarotro.android.navigation.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.launch
import unnamed.navResultsDispatcher

/**
 * Hands each navigation result dispatched under [key] to [resultHandler] while the caller stays composed; a result
 * dispatched before the handler registers waits for it. Only results of type [T] are taken.
 * (Declared nowhere; written from its callers (navHandleResultPaymentDeviceSelector, the business details and
 * home nav host pieces) and from its inlined copies in the tree's compiled graphs: the results effect keyed on the key,
 * the handler and the dispatcher, registering the handler for the key with the result's class.)
 */
@Composable
inline fun <reified T : Any> navHandleResults(
    key: String,
    noinline resultHandler: suspend (T) -> Unit,
) {
    val dispatcher = navResultsDispatcher()
    LaunchedEffect(key, resultHandler, dispatcher) {
        dispatcher.registerHandler(key, { result: T, _ -> launch { resultHandler(result) } }, T::class)
    }
}
