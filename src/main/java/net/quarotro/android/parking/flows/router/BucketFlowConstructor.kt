/*
 * Exposes the BucketFlow constructor as a function object that builds that flow from a Long and a
 * ParkingType.
 */
package net.quarotro.android.parking.flows.router

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType

internal object BucketFlowConstructor :
    FunctionReferenceImpl(2, ParkingFlowType2.BucketFlow::class.java, "<init>", "<init>(JLnet/quarotro/android/parking/flows/common/network/models/ParkingType;)V", 0),
    Function2<Long, ParkingType, Any?> {
    /**
     * Each call returns a new BucketFlow instance.
     */
    override fun invoke(p1: Long, p2: ParkingType) =
        ParkingFlowType2.BucketFlow(p1, p2)

}
