package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OngoingBucketViewModelApi

/**
 * Function reference that forwards an optional vehicle id to navigateToVehicleSelection on the receiver.
 */
internal class OngoingErrorReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), Function1<String?, Any?> {
    /**
     * A null vehicle id is passed on as null and is not replaced.
     */
    override fun invoke(str: String?) {
        (receiver as OngoingBucketViewModelApi).navigateToVehicleSelection(str)
    }
}
