/*
 * Groups the parking screen's callbacks: start a find, dispatch a deeplink, show a local parker
 * dialog, get the initial map position.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.parking.flows.common.network.models.PackageName

class ParkingScreenCallbacks(
    val startFind: (PositionOnMap, Boolean) -> Unit,
    val dispatchDeeplink: (Uri) -> Unit,
    val showLocalParkerDialog: (PackageName, Long) -> Unit,
    val getInitialMapPosition: () -> PositionOnMap,
)
