/*
 * Exposes the callbacks' selectAccount as a one-argument function, forwarding the account entity
 * id unchanged to the receiver.
 */
package net.quarotro.android.account.selector.navigation.impl

import unnamed.AccountSelectorCallbacks

private class SelectAccountFunction(
    private val receiver: AccountSelectorCallbacks,
) : Function1<Long, Unit> {
    override fun invoke(
        accountEntityId: Long,
    ) = receiver.selectAccount(accountEntityId = accountEntityId)
}
