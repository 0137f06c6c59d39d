/*
 * Function reference that forwards two Long values and two strings, the first nullable, unchanged
 * and in order to navigateToNote on the receiver cast to OngoingBucketViewModelApi.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OngoingBucketViewModelApi

internal class OngoingParkingStartedReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function4<Long, Long, String?, String, Any?> {
    override fun invoke(j: Long, j2: Long, str: String?, str2: String) {
        (receiver as OngoingBucketViewModelApi).navigateToNote(j, j2, str, str2)
    }
}
