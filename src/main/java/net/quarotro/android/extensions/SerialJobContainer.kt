/*
 * Keeps one current job: each relaunchIn cancels the previous job, then launches block in the
 * given scope.
 */
package net.quarotro.android.extensions

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SerialJobContainer {
    private var job: Job? = null

    fun relaunchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        // cancel does not wait, so the old job may still be finishing when the new one starts.
        job?.cancel()
        job = scope.launch(block = block)
    }
}
