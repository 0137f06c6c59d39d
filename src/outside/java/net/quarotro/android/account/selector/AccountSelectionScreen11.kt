/*
 * Adapts the view model's onConsumeActionState to a no-argument function.
 */
package net.quarotro.android.account.selector

@Suppress("unused")
private class AccountSelectionScreen1(private val receiver: AccountSelectionViewModel) : () -> Unit {
    override fun invoke() = receiver.onConsumeActionState()
}
