/*
 * Implementations supply a coroutine dispatcher named errorFlow; the companion holds shared Error
 * constants, each with a fixed code and message.
 */
package net.quarotro.android.mvi

import kotlinx.coroutines.CoroutineDispatcher

interface ErrorProvider {
    val errorFlow: CoroutineDispatcher

    companion object CommonErrors {
        val UNKNOWN_ERROR = Error("EP-0", "Unknown Error")
        val UNAUTHORIZED = Error("EP-401", "Unauthorized")
        val NETWORK_TIMEOUT = Error("EP-408", "Network Request Timed Out")
    }
}
