/*
 * Immutable snapshot where only selectedEndTime is required; the defaults are Idle, no countdown
 * and no warning.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

internal data class State(
    val selectedEndTime: Long,
    val apiState: ApiState = ApiState.Idle,
    val confirmCountDown: Int? = null,
    val shouldShowWarningMessage: Boolean = false,
    val appDisplayName: String = ""
)
