/*
 * Runs suspend blocks under a SuspendMutex and unlocks in finally, so a block that throws still
 * releases it.
 */
package net.quarotro.network.interceptors

import unnamed.SuspendMutex

class TokenLock(val mutex: SuspendMutex) {
    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }
}
