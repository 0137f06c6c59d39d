/*
 * Models the three states the discount list screen can show: a loaded list, a load in progress, or
 * a failed load.
 */
package net.quarotro.android.discounts.account

import kotlinx.collections.immutable.ImmutableList
import unnamed.Discount

sealed class DiscountListUiState {
    data class Loaded(val items: ImmutableList<Discount>) : DiscountListUiState()

    data object Loading : DiscountListUiState() {
        override fun toString() = "Loading"
    }

    data object Error : DiscountListUiState() {
        override fun toString() = "Error"
    }
}
