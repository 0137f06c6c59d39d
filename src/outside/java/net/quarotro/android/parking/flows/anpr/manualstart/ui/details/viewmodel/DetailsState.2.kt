/*
 * A sealed state with three cases, Loading, None, or Data holding a Tariff, so an exhaustive when
 * must cover all three.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel

import net.quarotro.android.tariffrepo.models.Tariff

sealed interface DetailsState {
    data class Data(val tariff: Tariff) : DetailsState
    data object None : DetailsState
    data object Loading : DetailsState
}
