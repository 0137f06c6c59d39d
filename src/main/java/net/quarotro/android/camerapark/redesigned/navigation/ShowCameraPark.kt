package net.quarotro.android.camerapark.redesigned.navigation

import androidx.navigation.NavController
import unnamed.CameraParkFlowRoute
import unnamed.CameraParkingRoute
import unnamed.ParkingRoutes
import unnamed.renderDefault

/**
 * Opens camera parking from [from]: with the redesign on, the redesigned flow at its entry point;
 * otherwise the first camera-park flow at its start route, carrying where it was launched from.
 */
fun NavController.showCameraPark(from: CameraParkFrom, isRedesignEnabled: Boolean) {
    if (isRedesignEnabled) {
        navigate(CameraParkFlowRoute.renderDefault())
    } else {
        navigate(CameraParkingRoute.render { bindString(ParkingRoutes.launchedFromArgKey, from.name) })
    }
}
