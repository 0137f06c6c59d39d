package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OngoingBucketViewModelApi

/**
 * Behaves the same as OngoingStartReference and calls dismissEntireFlow on the receiver cast to
 * OngoingBucketViewModelApi.
 */
internal class OngoingStartReference3(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function0<Any?> {
    override fun invoke() {
        (receiver as OngoingBucketViewModelApi).dismissEntireFlow()
    }
}
