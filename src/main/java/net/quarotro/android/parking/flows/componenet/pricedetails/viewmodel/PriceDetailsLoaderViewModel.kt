/*
 * Keeps a price details state that starts at Loading and is moved to Loaded or NoData by
 * loadPriceDetails. That method must run in a coroutine; it asks the price repository for an
 * estimate built from the precursor, and observers of details see the one resulting state.
 */
package net.quarotro.android.parking.flows.componenet.pricedetails.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import androidx.lifecycle.ViewModel
import unnamed.PriceDetailsPrecursor
import unnamed.PriceState2
import unnamed.toPricing

class PriceDetailsLoaderViewModel(
    private val priceRepo: PriceRepoImpl
) : ViewModel() {

    /**
     * Only loadPriceDetails writes this flow; details exposes it read-only.
     */
    private val mutableDetails: MutableStateFlow<PriceState2> = MutableStateFlow(PriceState2.Loading)

    val details = mutableDetails.asStateFlow()

    suspend fun loadPriceDetails(
        precursor: PriceDetailsPrecursor
    ) {
        // Missing area or car country codes are sent as empty strings. The start date comes from
        // the ongoing parking, and the end date from the precursor.
        val result = with(precursor.ongoingParking) {
            priceRepo.estimatePrice(
                userId = parkingId,
                parkingType = parkingType.name,
                parkingAreaId = areaId,
                parkingAreaCountryCode = areaCountryCode ?: "",
                parkingAreaNo = areaNumber,
                carCountryCode = carCountryCode ?: "",
                carLicenseNumber = carLicensePlate,
                carStateCode = carStateCode,
                parkingUserId = parkingUserId,
                endDate = precursor.endTime,
                startDate = precursor.ongoingParking.startTime
            )
        }

        // Any result other than Success becomes NoData. A later call replaces the earlier state.
        if (result is PriceResult.Success) {
            mutableDetails.update {
                PriceState2.Loaded(result.price.toPricing())
            }
        } else
        {
            mutableDetails.update {
                PriceState2.NoData
            }
        }
    }
}
