/*
 * Immutable screen state in which every field has a default, so `ReservationsUiState()` is the
 * idle starting state with the provider and permit texts hidden.
 */
package net.quarotro.android.reservations.ui

data class ReservationsUiState(
    val reservationButtonState: UiState = UiState.Idle,
    val showReservationProviderText: Boolean = false,
    val isPermitTextEnabled: Boolean = false,
    val reservationPermitUrl: String? = null,
)
