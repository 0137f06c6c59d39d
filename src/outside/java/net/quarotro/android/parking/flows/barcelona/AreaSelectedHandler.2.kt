// Piece of net/quarotro/android/parking/flows/barcelona/AreaSelectedHandler.kt (same directory), with one line of
// BarcelonaParkingFlowViewModel.kt; not compiled. They wait for the app's local
// table of parking areas, which the tree does not hold (ParkingAreaDao as it stands holds a permit store, and has no
// insert; nothing in the tree implements ParkingPermitStore). The area a pick loads is kept where
// updateParkingArea keeps it, the area repository's cache (under the server's id), where the set flow reads it.

// BarcelonaParkingFlowViewModel's constructor, its last parameter (after flowTypeChooser); import unnamed.ParkingAreaDao:
    val dao: ParkingAreaDao,

// AreaSelectedHandler.invoke, between `val flowType = ...` and the emit; import
// net.quarotro.android.parking.flows.router.ParkingFlowType2:

            // The set-end-time flow needs the area stored locally.
            if (flowType is ParkingFlowType2.SetEndTimeFlow) {
                // Stored before the event is emitted, so the next flow finds the area when it
                // starts.
                viewModel.dao.insert(entity)
            }
