package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver must be the flow's OngoingSetParkingNavigator; the string argument is the QR code
 * its QR code page shows.
 */
internal class QrCodeNavigateReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(p0: String) = (this.receiver as OngoingSetParkingNavigator).navigateToQRCodeView(p0)
}
