package net.quarotro.android.extensions

import kotlinx.coroutines.awaitCancellation
import unnamed.CoroutineScopeProvider
import unnamed.launch

/**
 * Runs block once, when the launched coroutine is cancelled, typically as the scope ends.
 */
fun CoroutineScopeProvider.awaitCancellation(block: () -> Unit) {
    this.launch {
        try {
            awaitCancellation()
        } finally {
            block()
        }
    }
}
