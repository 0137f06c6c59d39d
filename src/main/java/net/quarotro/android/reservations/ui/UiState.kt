/*
 * Reserve button state: nothing yet, or a loaded url to open.
 */
package net.quarotro.android.reservations.ui

sealed class UiState {
    object Idle : UiState()
    data class Loaded(val url: String) : UiState()
}
