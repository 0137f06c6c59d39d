package net.quarotro.android.parking.flows.parkbyorder.confirmation

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import unnamed.AreaSpecificInfoSheetState
import unnamed.PaymentButtonState
import unnamed.ParkByOrderVehicle
import unnamed.PaymentRequest
import unnamed.SelectedDuration

// Exposes ConfirmationHandlerImpl.createState as a seven-argument function.
internal class ConfirmationHandlerImplStateReference(private val receiver: ConfirmationHandlerImpl) :
    Function7<CalculateOrderHandler.State, ParkByOrderVehicle?, PaymentRequest?, SelectedDuration?, PaymentButtonState, String?, AreaSpecificInfoSheetState, Any?> {
    /**
     * Passes the seven arguments to createState in the same order, so a flow combiner can call it
     * as a plain function value; reordering the type parameters would silently mismatch the two
     * nullable middle arguments.
     */
    override fun invoke(
        p1: CalculateOrderHandler.State,
        p2: ParkByOrderVehicle?,
        p3: PaymentRequest?,
        p4: SelectedDuration?,
        p5: PaymentButtonState,
        p6: String?,
        p7: AreaSpecificInfoSheetState
    ) = receiver.createState(p1, p2, p3, p4, p5, p6, p7)
}
