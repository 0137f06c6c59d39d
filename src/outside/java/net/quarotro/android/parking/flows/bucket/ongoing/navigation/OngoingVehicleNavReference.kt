/*
 * Function reference that returns whatever navigator() yields on the receiver cast to
 * VehicleManagementNavigation2, calling it anew on each invocation.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.VehicleManagementNavigation2

internal class OngoingVehicleNavReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), () -> Any? {
    override fun invoke(): Any? {
        return (receiver as VehicleManagementNavigation2).navigator()
    }
}
