/*
 * Exposes the ManualAnprFlow constructor as a function object that builds that flow from a Long
 * and a ParkingType.
 */
package net.quarotro.android.parking.flows.router

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * Metadata gives arity 2 and the constructor's JVM descriptor.
 */
internal object ManualAnprFlowConstructor :
    FunctionReferenceImpl(2, ParkingFlowType2.ManualAnprFlow::class.java, "<init>", "<init>(JLnet/quarotro/android/parking/flows/common/network/models/ParkingType;)V", 0),
    Function2<Long, ParkingType, Any?> {

    override fun invoke(p1: Long, p2: ParkingType) =
        ParkingFlowType2.ManualAnprFlow(p1, p2)
}
