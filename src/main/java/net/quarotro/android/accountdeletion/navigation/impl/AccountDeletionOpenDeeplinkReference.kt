/*
 * A function reference bound to a navigator that forwards the given Uri to its openDeeplink.
 */
package net.quarotro.android.accountdeletion.navigation.impl

import android.net.Uri
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountDeletionNavigator

internal class AccountDeletionOpenDeeplinkReference(arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(
        arity,
        boundReceiver,
        owner,
        name,
        signature,
        flags
    ),
    (Uri) -> Any? {
    /**
     * receiver is the bound receiver from the constructor and must be an AccountDeletionNavigator,
     * or the cast throws.
     */
    override fun invoke(deeplink: Uri) {
        (receiver as unnamed.AccountDeletionNavigator).openDeeplink(deeplink)
    }
}
