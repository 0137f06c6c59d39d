package unnamed

/**
 * The next step of the start/stop parking flow, worked out from the flow's state before it is
 * acted on.
 */
sealed interface StartStopFlowStep

/**
 * No vehicle is chosen yet: vehicle selection opens.
 */
data object EnsureVehicleStep : StartStopFlowStep

/**
 * Another parking is running: the has-ongoing-parking page opens.
 */
data object HasOngoingParkingStep : StartStopFlowStep

/**
 * Everything is known: the confirmation page opens.
 */
data object ConfirmationStep : StartStopFlowStep

/**
 * The parking area is not loaded yet: it is loaded by its id.
 */
data class LoadParkingAreaStep(val parkingAreaId: Long) : StartStopFlowStep, BucketFlowStep

/**
 * The area has information the driver has not seen: it is shown under infoKey.
 */
data class AreaSpecificInfoStep(val infoKey: String) : StartStopFlowStep, BucketFlowStep
