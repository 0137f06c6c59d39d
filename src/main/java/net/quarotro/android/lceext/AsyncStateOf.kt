package net.quarotro.android.lceext

import unnamed.ActionResult2
import unnamed.AsyncState

/**
 * Runs the block and holds its value as content, or the throwable it threw as the error.
 */
inline fun <C> AsyncState.Companion.of(block: () -> C): AsyncState<C, Throwable> =
    try {
        ActionResult2.Content(block())
    } catch (e: Throwable) {
        ActionResult2.Error(e)
    }
