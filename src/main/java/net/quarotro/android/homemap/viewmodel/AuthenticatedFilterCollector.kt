package net.quarotro.android.homemap.viewmodel

import net.quarotro.android.jwt.AuthState
import unnamed.ValueCollector

internal class AuthenticatedFilterCollector<T>(
    private val downstream: ValueCollector<T>,
) : ValueCollector<Any?> {
    /**
     * Values that are not Authenticated are dropped, so downstream sees only authenticated states
     * and nothing while signed out.
     */
    override suspend fun emit(value: Any?) {
        if (value is AuthState.Authenticated) {
            downstream.emit(value as T)
        }
    }
}
