package net.quarotro.android.homemap.ui

import androidx.navigation.NavController
import net.quarotro.android.camerapark.redesigned.navigation.CameraParkFrom
import net.quarotro.android.camerapark.redesigned.navigation.showCameraPark
import unnamed.BaseFeatureFlag
import unnamed.ManualAnprState

/**
 * Opens camera parking from the automatic ANPR opt-in. The flag is read when the call runs, not
 * when the callback is built. With the offstreet ANPR redesign on, the redesigned flow opens at its
 * entry point, otherwise the first camera-park flow at its start route (showCameraPark).
 */
internal fun NavController.navigateToCameraPark(offstreetFlags: ManualAnprState) {
    showCameraPark(
        CameraParkFrom.AutomaticANPR,
        offstreetFlags.configBehavior.hasFlag(BaseFeatureFlag.OffstreetAnprRedesignEnabled),
    )
}
