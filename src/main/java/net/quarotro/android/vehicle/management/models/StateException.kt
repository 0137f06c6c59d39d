/*
 * A sealed error type whose one case marks the initial state.
 */
package net.quarotro.android.vehicle.management.models

sealed class StateException : Exception() {
    data object InitialState : StateException()
}
