/*
 * Defines the three states the apply-discounts screen renders: loading, failed, or a loaded list
 * of discounts.
 */
package net.quarotro.android.discounts.parking

import kotlinx.collections.immutable.ImmutableList
import unnamed.Discount

sealed class ApplyDiscountsUiState {

  data object Loading : ApplyDiscountsUiState()

  data object Error : ApplyDiscountsUiState()

  data class Loaded(val items: ImmutableList<Discount>) : ApplyDiscountsUiState()
}
