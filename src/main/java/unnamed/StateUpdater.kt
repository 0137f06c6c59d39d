/*
 * A function object holding a launcher and a shared callback state. Invoking it with a callback
 * stores the callback in the state, then returns the same launcher, so the callback is in place
 * before launching.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState

class StateUpdater(
    val result: ActivityResultLauncher<IntentSenderRequest>,
    val state: MutableState<(ActivityResult) -> Unit>,
) : ((ActivityResult) -> Unit) -> ActivityResultLauncher<IntentSenderRequest> {
    override fun invoke(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<IntentSenderRequest> =
        result.also { state.value = onResult }
}
