/*
 * Launches a child in the scope that suspends until cancelled, then runs block in its finally.
 */
package net.quarotro.android.extensions

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.awaitCancellation(block: () -> Unit) {
    this.launch {
        try {
            awaitCancellation()
        } finally {
            block()
        }
    }
}
