package net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.navigation.navcontroller

import net.quarotro.android.parking.flows.componenet.messagesheet.bottomsheet.BottomSheetMessageNavController
import unnamed.ActionRegistry
import unnamed.ResultKey

// Passes the results of the CamPark opt-in bottom sheet to the handler
internal suspend fun ActionRegistry.navHandleResults(
    handler: (BottomSheetMessageNavController.ActionResult, ResultKey) -> Unit
) {
    // Only results registered under this key with the ActionResult type reach the handler.
    this.registerHandler(
        "ManualAnprParkingFlow_CamParkOptInBottomSheetResultKey",
        handler,
        BottomSheetMessageNavController.ActionResult::class,
    )
}
