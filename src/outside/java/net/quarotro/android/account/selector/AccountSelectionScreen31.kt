/*
 * Wraps onQueryChanged as a (String?) -> Unit, passing a null query through unchanged.
 */
package net.quarotro.android.account.selector

@Suppress("unused")
private class AccountSelectionScreen3(private val receiver: AccountSelectionViewModel) : (String?) -> Unit {
    override fun invoke(query: String?) = receiver.onQueryChanged(query)
}
