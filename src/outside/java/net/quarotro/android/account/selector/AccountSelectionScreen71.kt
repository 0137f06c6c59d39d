package net.quarotro.android.account.selector

@Suppress("unused")
private class AccountSelectionScreen7(private val receiver: AccountSelectionViewModel) : () -> Unit {
    override fun invoke() = receiver.onAddBusinessAccount()
}
