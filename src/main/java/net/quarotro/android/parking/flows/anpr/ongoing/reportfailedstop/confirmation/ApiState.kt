/*
 * Request status with two cases: Idle, which is the State default, or Loading.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

internal sealed class ApiState {
    data object Idle: ApiState()
    data object Loading: ApiState()
}
