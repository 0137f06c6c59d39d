package net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel

import net.quarotro.android.tariffrepo.models.Tariff

/**
 * Loading and None are distinct states, so the UI can tell a pending tariff lookup from one that
 * found nothing.
 */
sealed interface InformationState {
    data object Loading : InformationState
    data object None : InformationState
    data class Data(val tariff: Tariff) : InformationState

    /**
     * The Spanish cities' own barrier tariff pricing (declared nowhere; written from the tariff
     * section's branches, which read nothing more of it).
     */
    sealed interface BarrierParkingTariffPricing : InformationState {
        data object Barcelona : BarrierParkingTariffPricing
        data object Madrid : BarrierParkingTariffPricing
    }
}
