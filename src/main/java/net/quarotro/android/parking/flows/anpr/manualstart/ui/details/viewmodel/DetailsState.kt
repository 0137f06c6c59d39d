/*
 * Holds the tariff section's progress: nothing yet, loading, or a loaded tariff.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel

import net.quarotro.android.tariffrepo.models.Tariff

sealed interface DetailsState {
    data object NoneState : DetailsState
    data object LoadingState : DetailsState

    data class TariffData(val tariff: Tariff) : DetailsState
}
