/*
 * Renders the reservations card body when called as a plain function with a composer: invoke wraps
 * the flag-gated texts in a composable lambda and runs that lambda directly on the composer it was
 * given.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import net.quarotro.android.reservations.ui.PermitInfoText
import net.quarotro.android.reservations.ui.ProviderText
import net.quarotro.android.reservations.ui.ReservationsUiState

/**
 * The reservations card's content: the provider text and the permit info text, each only when its
 * flag is set.
 */
class ReservationsListContent(
    @JvmField val reservationsUiState: ReservationsUiState,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (reservationsUiState.showReservationProviderText) {
                ProviderText(text = "")
            }
            if (reservationsUiState.isPermitTextEnabled) {
                PermitInfoText(reservationsUiState.reservationPermitUrl ?: "")
            }
        }
        // The lambda gets the caller's composer and a changed mask of 0; the scope and the
        // incoming changed value are not used.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
