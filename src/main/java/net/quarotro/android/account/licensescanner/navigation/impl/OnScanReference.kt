/*
 * A callable object that forwards one string to onScan of the LicenseScannerViewModel held as its
 * receiver. It can be used wherever a function from String to Any? is expected.
 */
package net.quarotro.android.account.licensescanner.navigation.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.account.licensescanner.LicenseScannerViewModel

internal class OnScanReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function1<String, Any?> {
    /**
     * If the receiver is not a LicenseScannerViewModel, the cast throws ClassCastException.
     */
    public override operator fun invoke(p1 : String) {
        (this.receiver as LicenseScannerViewModel).onScan(p1)
    }
}
