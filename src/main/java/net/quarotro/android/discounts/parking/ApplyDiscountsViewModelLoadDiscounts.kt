package net.quarotro.android.discounts.parking

import net.quarotro.android.discounts.DiscountRepository

/** Clears the error flag, fetches the discounts and stores them, or flags an error on failure. */
internal suspend fun ApplyDiscountsViewModel.fetchDiscounts() {
  // Reset first so a retry after a failure leaves the error state.
  hasError.value = false
  when (val result =
          discounts.listDiscountsForArea(
              discountParams.billingAccountId,
              discountParams.parkingAreaId,
          )) {
    is DiscountRepository.SuperDiscountsResult.Success -> {
      // The previous list is kept on failure, since only the error flag is set.
      discountList.value = result.value
    }

    else -> hasError.value = true
  }
}
