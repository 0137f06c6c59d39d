/*
 * A no-argument callable that calls refresh on the AccountSource held as its receiver, such as
 * LicenseScannerNavigator, which pops the back stack to its start route.
 */
package net.quarotro.android.account.licensescanner.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountSource

internal class RefreshAccountReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Any?> {
    public override operator fun invoke(): Unit = (this.receiver as AccountSource).refresh()
}
