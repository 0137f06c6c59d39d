/*
 * Lifecycle states of the hourly price lookup: either idle or loading.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

sealed interface HourlyPriceState {
    data object Idle : HourlyPriceState
    data object Loading : HourlyPriceState
}
