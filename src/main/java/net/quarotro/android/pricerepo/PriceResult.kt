/*
 * Outcome of a price estimate: either a non-null estimate or UnknownError.
 */
package net.quarotro.android.pricerepo

import unnamed.PriceEstimateData

sealed interface PriceResult {
  data class Success(val price: PriceEstimateData) : PriceResult

  data object UnknownError : PriceResult
}
