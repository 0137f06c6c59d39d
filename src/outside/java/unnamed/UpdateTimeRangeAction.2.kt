// Piece of src/main/java/unnamed/UpdateTimeRangeAction.kt: the first line of invoke(), before the end time
// picker state is computed. UpdateTrackerHolder has no trackWheelInteraction and the tree holds no event for a set
// update's wheel interaction (only the charging one, ChargingModifyDurationWheelInteractedEvent).
//
//        viewModel.updateWheelTrackingHandler.trackWheelInteraction()
