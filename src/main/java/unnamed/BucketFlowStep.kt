package unnamed

/**
 * The next step of the bucket parking flow, worked out from the router before it is acted on:
 * load the area, show the area's information, choose the vehicle, or open the durations page.
 * The first two are the start/stop flow's steps of the same meaning.
 */
sealed interface BucketFlowStep

/**
 * Everything is known: the durations page opens.
 */
data object DurationStep : BucketFlowStep

/**
 * A vehicle has to be chosen: vehicle management opens.
 */
data object VehicleManagementStep : BucketFlowStep
