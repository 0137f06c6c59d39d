package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRoute

/**
 * The tap access flow's route arguments: the area details page takes the area, the parking
 * started popup the area and the started parking (the order its route declares them in).
 */
val ParkingAreaIdArgument: NamedNavArgument = navArgument("parkingAreaId") { type = NavType.LongType }
val ParkingIdArgument: NamedNavArgument = navArgument("parkingId") { type = NavType.LongType }

data class AreaDetailsPageArgs(val parkingAreaId: Long)

data class ParkingStartedPopupArgs(val parkingAreaId: Long, val parkingId: Long)

fun NavRoute.createRoute(args: AreaDetailsPageArgs): String = render {
    bindLong(ParkingAreaIdArgument, args.parkingAreaId)
}

fun NavRoute.createRoute(args: ParkingStartedPopupArgs): String = render {
    bindLong(ParkingAreaIdArgument, args.parkingAreaId)
    bindLong(ParkingIdArgument, args.parkingId)
}
