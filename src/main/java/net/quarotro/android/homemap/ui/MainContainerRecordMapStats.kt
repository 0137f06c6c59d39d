/*
 * Records a menu-button analytics event from the map's interaction counts and camera position,
 * then opens the drawer.
 */
package net.quarotro.android.homemap.ui

import androidx.compose.material3.DrawerState
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel
import unnamed.MapMenuButtonTappedEvent
import unnamed.PositionOnMap
import unnamed.UserActionsStatistic

class MainContainerRecordMapStats(private val viewModel: HomeMapboxWrapperViewModel, private val drawerState: DrawerState) : suspend (UserActionsStatistic?, PositionOnMap?) -> Unit {
    override suspend fun invoke(stats: UserActionsStatistic?, position: PositionOnMap?) {
        val menuTracking = viewModel.tracking

        // A missing stats or position falls back to zero counts, zoom and bearing, but latitude
        // and longitude stay null; e.g. null stats with zoom 12.5 sends five zero counts and 12.5.
        menuTracking.menuButtonTracking.analyticsRecorder.track(
            MapMenuButtonTappedEvent(
                stats?.numberOfParkingAreaClicked?.toLong() ?: 0L,
                stats?.numberOfPanning?.toLong() ?: 0L,
                position?.zoom ?: 0.0,
                stats?.numberOfZooming?.toLong() ?: 0L,
                stats?.numberOfRecenterButtonClicked?.toLong() ?: 0L,
                stats?.numberOfRotation?.toLong() ?: 0L,
                position?.latitude,
                position?.longitude,
                position?.bearing ?: 0.0,
            )
        )
        // Reached only after track returns, so a throwing track call leaves the drawer closed.
        drawerState.open()
    }
}
