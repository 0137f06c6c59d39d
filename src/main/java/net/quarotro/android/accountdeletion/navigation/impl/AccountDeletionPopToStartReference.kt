/*
 * A function reference bound to a navigator that calls its popToStart.
 */
package net.quarotro.android.accountdeletion.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountDeletionNavigator

internal class AccountDeletionPopToStartReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * The bound receiver must be an AccountDeletionNavigator, or this cast throws.
     */
    override fun invoke() {
        (receiver as unnamed.AccountDeletionNavigator).popToStart()
    }
}
