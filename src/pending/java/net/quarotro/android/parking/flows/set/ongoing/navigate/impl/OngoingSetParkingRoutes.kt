package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.ArgsBinder
import unnamed.QrCodeRoute
import unnamed.createSuffixedRouteDefaults

/**
 * The routes of the set / start-stop ongoing details flow: the graph's route, which takes the
 * page's input (the parking, the note-added message flag and the time-adjusted warning flag, read
 * back as the view model's PrimerInput), the details page the graph starts at, the vehicle
 * management graph and the QR code page.
 */
class OngoingSetParkingRoutes(val graphRoute: NavRouteImpl) {
    val startDestination: NavRouteImpl = graphRoute.createSuffixedRouteDefaults("ongoingSetParkingDetails")
    val vehicleManagement: NavRouteImpl = graphRoute.createSuffixedRouteDefaults("vehicleManagement")
    val qrPage: NavRouteImpl = graphRoute.createSuffixedRouteDefaults(
        "qrCodeView",
        mandatoryArgs = listOf(QrCodeRoute.qrCodeArgument),
    )

    companion object {
        val ongoingParkingIdArg: NamedNavArgument = navArgument("ongoingParkingId") { type = NavType.LongType }
        val showNoteAddedMessageArg: NamedNavArgument = navArgument("showNoteAddedMessage") { type = NavType.BoolType }
        val showTimeAdjustedWarningArg: NamedNavArgument = navArgument("showTimeAdjustedWarning") { type = NavType.BoolType }

        val arguments: List<NamedNavArgument> =
            listOf(ongoingParkingIdArg, showNoteAddedMessageArg, showTimeAdjustedWarningArg)

        /**
         * Binds the graph route's arguments for one parking.
         */
        fun args(parkingId: Long, showNoteAddedMessage: Boolean, showTimeAdjustedWarning: Boolean): ArgsBinder.() -> Unit = {
            bindLong(ongoingParkingIdArg, parkingId)
            bindBoolean(showNoteAddedMessageArg, showNoteAddedMessage)
            bindBoolean(showTimeAdjustedWarningArg, showTimeAdjustedWarning)
        }
    }
}
