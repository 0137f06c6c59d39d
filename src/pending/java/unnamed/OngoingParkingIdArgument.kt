package unnamed

/**
 * Navigation argument key for the ongoing parking id, built once and shared.
 */
object OngoingParkingIdArgument {
    val ongoingParkingIdArg = NavArgKeyFactory.navArgument(
        "ongoingParkingId",
        NavArgumentConfigs(1)
    )
}
