/*
 * The tariff result for a linked parking area; None covers both no linked area and no tariff.
 */
package net.quarotro.android.parking.flows.charging.start.areainfo

import net.quarotro.android.tariffrepo.models.Tariff

sealed interface TariffState {
    data object None : TariffState {
        override fun toString(): String {
            return "None"
        }
    }

    data class Data(val tariff: Tariff) : TariffState
}
