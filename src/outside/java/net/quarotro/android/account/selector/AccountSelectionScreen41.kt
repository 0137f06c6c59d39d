/*
 * Forwards a submitted search query to the view model's onSearchSubmitted as a (String) -> Unit.
 */
package net.quarotro.android.account.selector

@Suppress("unused")
private class AccountSelectionScreen4(private val receiver: AccountSelectionViewModel) : (String) -> Unit {
    override fun invoke(query: String) = receiver.onSearchSubmitted(query)
}
