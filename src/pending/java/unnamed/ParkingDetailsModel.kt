package unnamed

/**
 * The actions of an ongoing parking's details buttons (OngoingParkingDetailsSection): stop the
 * parking, change its duration (edit, or set an end time) and see its summary.
 */
interface ParkingDetailsModel {
    val onStopClick: () -> Unit
    val onChangeDurationClick: () -> Unit
    val onSeeSummaryClick: () -> Unit
}
