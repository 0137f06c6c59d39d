package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import unnamed.BaseFeatureFlag
import unnamed.CameraParkFlowRoute
import unnamed.ManualAnprState
import unnamed.renderDefault

/**
 * Opens camera parking from the automatic ANPR opt-in. The flag is read when the call runs, not
 * when the callback is built. With the offstreet ANPR redesign on, the redesigned flow opens at its
 * entry point. The first camera-park flow's branch is in NavigateToCameraPark.2.kt: it waits for
 * that flow's start route (CameraParkingRoute).
 */
internal fun NavController.navigateToCameraPark(offstreetFlags: ManualAnprState) {
    if (offstreetFlags.configBehavior.hasFlag(BaseFeatureFlag.OffstreetAnprRedesignEnabled)) {
        navigate(CameraParkFlowRoute.renderDefault())
    }
}
