/*
 * Wraps the view model's moveToAddress as a one-argument function, passing each chosen address
 * search result straight through.
 */
package net.quarotro.android.usmap.ui

import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel
import unnamed.AddressSearchResult

class AddressMoveCallback(
    private val viewModel: UsMapScreenViewModel
) : Function1<AddressSearchResult, Unit> {
    override fun invoke(address: AddressSearchResult) {
        viewModel.moveToAddress(address)
    }
}
