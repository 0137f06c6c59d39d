package unnamed

/**
 * Route keyed by the ongoing parking id argument.
 */
data object OngoingAnprParkingDetails : TextProvider2 by createNavRouteWithArgument(
    "parkingFlowOngoingAnprParkingDetails",
    ParkingKeys.Keys.ongoingParkingIdKey,
)
