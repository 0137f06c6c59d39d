/*
 * Exposes the callbacks' removeAccount as a one-argument function, forwarding the account entity
 * id unchanged to the receiver.
 */
package net.quarotro.android.account.selector.navigation.impl

import unnamed.AccountSelectorCallbacks

private class RemoveAccountFunction(
    private val receiver: AccountSelectorCallbacks,
) : Function1<Long, Unit> {
    override fun invoke(
        accountEntityId: Long,
    ) = receiver.removeAccount(accountEntityId = accountEntityId)
}
