/*
 * Records an analytics event each time the sheet is swiped between anchors. It reads the current
 * content type and the visible-area count from the view model's UI state and maps the two anchors
 * onto the event's position values. It does not change any state.
 */
package net.quarotro.android.visibleareaslist.composable

import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.MapSheetSwipedEvent

internal class SheetSwipeTracker(
    private val viewModel: USMapContentSheetViewModel,
) {
    /**
     * For example, a swipe from MEDIUM to EXPANDED while a List of 7 areas is shown records
     * VisibleAreaList, 7, Middle and Top.
     */
    operator fun invoke(from: USMapContentSheetAnchors, to: USMapContentSheetAnchors) {
        val tracker = viewModel.usContentSheetTracker
        val uiState = viewModel.uiState
        val contentType = uiState.value.contentType
        tracker.analyticsRecorder.track(
            event = MapSheetSwipedEvent(
                contentType = when (contentType) {
                    ContentType.List -> MapSheetSwipedEvent.ContentType2.VisibleAreaList
                    ContentType.NoAreasFound -> MapSheetSwipedEvent.ContentType2.NoAreasFound
                    // The three permission-related content types all report as a single
                    // LocationPermissions value.
                    ContentType.PreciseLocationPermissions,
                    ContentType.LocationPermissions,
                    ContentType.SystemLocation,
                    -> MapSheetSwipedEvent.ContentType2.LocationPermissions
                    ContentType.ZoomIn -> MapSheetSwipedEvent.ContentType2.ZoomIn
                    ContentType.TooManyZones -> MapSheetSwipedEvent.ContentType2.TooManyAreas
                },
                listItemCount = uiState.value.visibleAreas.size.toLong(),
                fromPosition = when (from) {
                    USMapContentSheetAnchors.COLLAPSED -> MapSheetSwipedEvent.FromPosition.Bottom
                    USMapContentSheetAnchors.MEDIUM -> MapSheetSwipedEvent.FromPosition.Middle
                    USMapContentSheetAnchors.EXPANDED -> MapSheetSwipedEvent.FromPosition.Top
                },
                toPosition = when (to) {
                    USMapContentSheetAnchors.COLLAPSED -> MapSheetSwipedEvent.ToPosition.Bottom
                    USMapContentSheetAnchors.MEDIUM -> MapSheetSwipedEvent.ToPosition.Middle
                    USMapContentSheetAnchors.EXPANDED -> MapSheetSwipedEvent.ToPosition.Top
                },
            )
        )
    }
}
