package net.quarotro.android.pricerepo

import unnamed.HourlyServiceFeeDetails
import unnamed.PriceEstimateData
import unnamed.RestrictionData

/**
 * Success can be returned with all fields null when the server sends an empty body object; only
 * failures give UnknownError.
 */
sealed interface PriceAndRestrictionsResult {
  data class Success(
    val price: PriceEstimateData?,
    val startStopServiceFee: HourlyServiceFeeDetails?,
    val restrictions: RestrictionData?,
    val numberOfAllowedSimultaneousNormalParkings: Long?
  ) : PriceAndRestrictionsResult

  data object UnknownError : PriceAndRestrictionsResult
}
