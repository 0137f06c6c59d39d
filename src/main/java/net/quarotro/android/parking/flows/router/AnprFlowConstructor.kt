/*
 * Exposes the AnprFlow constructor as a function object that builds that flow from a Long and a
 * ParkingType.
 */
package net.quarotro.android.parking.flows.router

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType

internal object AnprFlowConstructor :
    FunctionReferenceImpl(2, ParkingFlowType2.AnprFlow::class.java, "<init>", "<init>(JLnet/quarotro/android/parking/flows/common/network/models/ParkingType;)V", 0),
    Function2<Long, ParkingType, Any?> {

    /**
     * Each call creates a new AnprFlow.
     */
    override fun invoke(p1: Long, p2: ParkingType) =
        ParkingFlowType2.AnprFlow(p1, p2)
}
