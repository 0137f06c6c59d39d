/*
 * Tariff section state, where None means both not yet requested and no tariff found.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel

import net.quarotro.android.tariffrepo.models.Tariff

sealed interface TariffState {
    data object Loading : TariffState
    data object None : TariffState
    data class Data(val tariff: Tariff) : TariffState
}
