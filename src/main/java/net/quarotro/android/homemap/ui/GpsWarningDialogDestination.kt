package net.quarotro.android.homemap.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import unnamed.ContentWithCloseHandler
import unnamed.GpsWarningRoute

/**
 * The GPS warning dialog at GpsWarningRoute, which the home's nearby list opens from its uncertain-position info
 * (HomeScaffoldCallbacks.onShowUncertainGpsDialog). The first commit registered it first in the graph as a dialog
 * whose content (GpsWarningContent, declared nowhere) takes the host's sheet state's hide; its body is the
 * connector's content (ContentWithCloseHandler: the GPS accuracy title and text, back hides the sheet state).
 */
internal fun NavGraphBuilder.gpsWarningDialog(hideable: ModalBottomSheetState) {
    dialog(GpsWarningRoute.contentDescription, GpsWarningRoute.children) {
        ContentWithCloseHandler(onClose = hideable::hide)
    }
}
