// Piece of net/quarotro/android/parking/flows/anpr/manualstart/navigation/impl/ManualAnprParkingFlowNavigationImpl.kt
// (src/main/java; not compiled). The camera-park opt-in sheet, verbatim: the class's
// constructor parameters
//     override val cameraParkOptInBottomSheetNavigation: BottomSheetMessageNavController,
//     private val onParkingStartComplete: (id: Long, parkingAreaId: Long, isVisitor: Boolean) -> Unit,
//     private val onStartCameraParkFromAutoAnpr: () -> Unit,
// its flag `private var handled = false` (reset for each sheet, set once a sheet's result is handled) and the two members
// below. WAITS FOR: ParkingStartData, JsonFormat, ResultKeyFactory, ManualAnprStrings (declared nowhere); the sheet's
// controller, which rememberManualAnprParkingFlowNavigation takes from BottomMessageNavProvider (declared nowhere; the app
// component builds its BottomSheetMessageNavControllerImpl inline); the sheet's results Continue/Accept/Dismiss (the
// controller's ActionResult is Dismiss/Confirm/Cancel); the home's onParkingStartComplete, (String, Long, Long?) -> Unit,
// which these lines call with (vehicleId, parkingAreaId, false). No caller opens the sheet in the tree.

    override fun showCameraParkOptInSheet(navigator: TypedNavigator, parkingData: ParkingStartData) {
        // Reset result handling flag for new bottom sheet
        handled = false
        // The key name is fixed, and the serialized parking data rides along as the extra so the
        // result handler can rebuild it without other state.
        val resultKey = ResultKeyFactory.create(
            key = "ManualAnprParkingFlow_CamParkOptInBottomSheetResultKey",
            extra = JsonFormat.json.encodeToString(ParkingStartData.serializer(), parkingData),
        )
        cameraParkOptInBottomSheetNavigation.show(
            caller = navigator,
            resultKey = resultKey,
            title = getString(ManualAnprStrings.parking_manual_camera_parking_opt_in_title),
            message = getString(ManualAnprStrings.parking_manual_camera_parking_opt_in_message),
            headerIcon = HeaderIcon.Information,
            dismissActionLabel = getString(
                ManualAnprStrings.parking_manual_camera_parking_opt_in_action_text,
            ),
            confirmActionLabel = getString(
                ManualAnprStrings.parking_manual_anpr_close,
            ),
        )
    }

    override fun onCameraParkOptInResult(result: Result, key: ResultKey) {
        if (handled) {
            Logger2.forest.logMessage("ManualAnprParkingFlowNavigationImpl: cameraParkOptInBottomSheet: Result already handled")
            return
        }
        // Set before decoding, so a missing or malformed extra still marks this sheet's result as
        // consumed and a repeat delivery is ignored.
        handled = true
        // The parking data travels inside the result key's extra, as encoded by
        // showCameraParkOptInSheet; a key without an extra throws IllegalArgumentException here.
        val parkingData = JsonFormat.json.decodeFromString(
            ParkingStartData.serializer(),
            key.extra ?: throw IllegalArgumentException(
                "Parking data is required in nav result key extra",
            ),
        )
        when (result) {
            Result.Continue, Result.Accept -> {
                val parkingAreaId = parkingData.areaId
                val vehicleId = parkingData.vehicleId
                // Both ids are needed to report a started parking; with either missing the flow
                // only returns to its start and onParkingStartComplete is never called.
                if (parkingAreaId == null || vehicleId == null) {
                    popToFlowStart()
                } else {
                    // The flow's back stack is popped before the completion callback runs, so the
                    // callback sees the screen the flow was opened from.
                    popToFlowStart()
                    onParkingStartComplete(
                        vehicleId,
                        parkingAreaId,
                        false,
                    )
                }
            }

            // The dismiss button is labelled with the opt-in action text, so dismissing means
            // opting in to camera parking.
            Result.Dismiss -> {
                popToFlowStart()
                onStartCameraParkFromAutoAnpr()
            }
        }
    }

