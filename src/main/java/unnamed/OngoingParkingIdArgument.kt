package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Navigation argument key for the ongoing parking id, built once and shared. It defaults to -1 (no ongoing
 * parking): the note routes take it as an optional argument, which a flow's confirmation leaves out.
 */
object OngoingParkingIdArgument {
    val ongoingParkingIdArg = navArgument("ongoingParkingId") {
        type = NavType.LongType
        defaultValue = -1L
    }
}
