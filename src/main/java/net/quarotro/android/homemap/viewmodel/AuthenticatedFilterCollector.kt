/*
 * Passes only AuthState.Authenticated values on to the wrapped collector and drops every other
 * value, null included.
 */
package net.quarotro.android.homemap.viewmodel

import net.quarotro.android.jwt.AuthState
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticatedFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AuthState.Authenticated) {
            // T is erased at runtime, so this cast is not checked here, and the value goes
            // downstream unchanged.
            downstream.emit(value as T)
        }
    }
}
