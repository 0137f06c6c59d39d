package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OngoingBucketViewModelApi

/**
 * Function reference that forwards the QR code string to navigateToQRCodeView on the
 * receiver.
 */
internal class OngoingBucketSelectedReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function1<String, Any?> {
    override fun invoke(str: String) {
        (receiver as OngoingBucketViewModelApi).navigateToQRCodeView(str)
    }
}
