package unnamed

import androidx.navigation.navArgument

/**
 * Navigation argument key for the ongoing parking id, built once and shared.
 */
object OngoingParkingIdArgument {
    val ongoingParkingIdArg = navArgument(
        "ongoingParkingId",
        OngoingParkingIdType()
    )
}
