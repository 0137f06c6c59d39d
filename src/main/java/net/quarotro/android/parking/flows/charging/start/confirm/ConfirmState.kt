/*
 * The states the confirm step can be in: three fixed stages, plus an Error whose throwable,
 * message and code are all optional.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

sealed class ConfirmState {
    data object Default : ConfirmState()
    data object LoadingScreen : ConfirmState()
    data object StartingCharging : ConfirmState()
    data class Error(
        val exception: Throwable? = null,
        val message: String? = null,
        val code: Int? = null
    ) : ConfirmState()
}
