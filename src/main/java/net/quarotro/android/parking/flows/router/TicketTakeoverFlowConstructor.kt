package net.quarotro.android.parking.flows.router

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * Acts as the reference ParkingFlowType2.TicketTakeoverFlow::new. It takes two arguments, and the
 * descriptor names a constructor taking a Long and a ParkingType.
 */
internal object TicketTakeoverFlowConstructor :
    FunctionReferenceImpl(2, ParkingFlowType2.TicketTakeoverFlow::class.java, "<init>", "<init>(JLnet/quarotro/android/parking/flows/common/network/models/ParkingType;)V", 0),
    Function2<Long, ParkingType, Any?> {

    /**
     * p1 is the Long id and p2 the parking type, passed to the constructor in that order.
     */
    override fun invoke(p1: Long, p2: ParkingType) =
        ParkingFlowType2.TicketTakeoverFlow(p1, p2)
}
