/*
 * Wraps a coroutine Mutex so suspend blocks run one at a time and return their result.
 */
package net.quarotro.network.interceptors

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenLock {
    private val mutex = Mutex()

    suspend fun <T : Any?> withLock(block: suspend () -> T) = mutex.withLock { block() }
}
