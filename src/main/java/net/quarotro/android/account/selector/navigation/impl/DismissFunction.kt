/*
 * Wraps the callbacks' dismiss as a plain no-argument function that forwards each call.
 */
package net.quarotro.android.account.selector.navigation.impl

import unnamed.AccountSelectorCallbacks

private class DismissFunction(
    private val receiver: AccountSelectorCallbacks,
) : Function0<Unit> {
    override fun invoke() = receiver.dismiss()
}
