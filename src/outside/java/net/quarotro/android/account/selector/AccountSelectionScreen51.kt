/*
 * Wraps onAccountWithoutBillingIdSelected as a function that takes the chosen account's unique id.
 */
package net.quarotro.android.account.selector

@Suppress("unused")
private class AccountSelectionScreen5(private val receiver: AccountSelectionViewModel) : (String) -> Unit {
    override fun invoke(uniqueId: String) = receiver.onAccountWithoutBillingIdSelected(uniqueId)
}
