/*
 * Covers every state of the tariff section: Loading, None, or one of the three display forms that
 * loadTariffData chooses between.
 */
package net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel

sealed interface TariffState {
    data object Loading : TariffState
    data object None : TariffState
    data class Data(val tariff: net.quarotro.android.tariffrepo.models.Tariff) : TariffState
    data class OffValidityInfo(val fixedDateValidityStart: String?, val fixedDateValidityEnd: String?) : TariffState
    data class FreeTextTariffInfo(val freeTextTariffInfo: String) : TariffState
}
