/*
 * Callable that resets the view model's add-discount state to null.
 */
package net.quarotro.android.discounts.add

import unnamed.AddDiscountViewModel

internal class ClearAddDiscountState(
    private val viewModel: AddDiscountViewModel,
) : () -> Unit by {
    viewModel.state.value = null
}
