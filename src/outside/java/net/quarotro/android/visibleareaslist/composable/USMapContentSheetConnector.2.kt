// Piece of net/quarotro/android/visibleareaslist/composable/USMapContentSheetConnector.kt (src/main/java): the first
// commit's body of another version (its view model's dataRequestFlow, stateOfMind, submitMessageToShow, collectFromFlow,
// setAnchorPaddings, logViewPath, onPaddingsInitialized, updateBottomSheetAnchor, trackSwipedEvent, onTabSelected, and
// ListView2's connectors, MapEventSink, USMapEmptyStateView, USMapListTabContent: declared nowhere); not compiled. The
// built file holds the same thirteen values with the current body, written from its compiled lambdas.
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.utils.singleevent.handleSingleEvent
import net.quarotro.android.visibleareaslist.util.ContentType
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.ListView2
import unnamed.MapEventSink
import unnamed.SingleEvent
import unnamed.SnapshotSource
import unnamed.PositionOnMap

/**
 * This composable is a "connector" that receives all the external objects/callbacks, and if
 * relevant to ViewModel - send it there. Then the ViewModel mediates these interactions and
 * generates the state that will be handled by the composable directly.
 */
@Composable fun USMapContentSheetConnector(
    /** Connector to parking product selection. */
    psobvm: ListView2?,
    /** Connector to visible areas list items. */
    vaobvm: ListView2?,
    /** initial selected tab. */
    initialSelectedTab: Int,
    /**
     * Sets the initial top offset below which the content sheet appears completely collapsed, when
     * just the top tab bar is visible.
     */
    collapsedTopPadding: Float,
    /**
     * Sets the initial predefined middle top offset.
     * This top offset determines where the resting position is in the middle position.
     */
    midTopPadding: Float,
    /**
     * Sets the initial top offset below which the content sheet appears completely expanded.
     */
    expandedTopPadding: Float,
    displayMessage: SingleEvent?,
    /** Single event for displaying a number with sign value of the event. */
    displayNumberWithSignMessage: SingleEvent?,
    sosm: PositionOnMap?,
    usMapContentSheetCallbacks: MapEventSink,
    userActionsStatisticProvider: SnapshotSource,
    modifier: Modifier = Modifier,
    /** Resolved from the Compose hierarchy when not passed. */
    usMapContentSheetViewModel: USMapContentSheetViewModel = hiltViewModel(),
) {
    // Collection pauses below the lifecycle's started state, so the UI only tracks state while
    // visible.
    val usMapContentSheetState by usMapContentSheetViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Each single event is handed to the view model once, so recomposition does not show the same
    // message twice.
    displayMessage.handleSingleEvent { message -> usMapContentSheetViewModel.submitMessageToShow(message) }
    displayNumberWithSignMessage.handleSingleEvent {
        displayNumberWithSignMessage -> usMapContentSheetViewModel.submitNumberWithSignMessageToShow(displayNumberWithSignMessage)
    }
    // Restarts when the connector instance changes, cancelling collection from the previous flow;
    // a null connector collects nothing.
    LaunchedEffect(psobvm) {
        if (psobvm != null) {
            usMapContentSheetViewModel.collectFromFlow(
                flow = psobvm.dataRequestFlow,
            )
        }
    }
    LaunchedEffect(vaobvm) {
        if (vaobvm != null) {
            usMapContentSheetViewModel.collectFromFlow(
                flow = vaobvm.dataRequestFlow,
            )
        }
    }
    // Same lifecycle as above: a new sosm cancels the old collection, and null leaves the state
    // flow uncollected.
    LaunchedEffect(sosm) {
        if (sosm != null) {
            usMapContentSheetViewModel.collectFromStateFlow(
                stateFlow = sosm.stateOfMind,
            )
        }
    }
    // Any change to one of the three paddings pushes all of them again, so the view model always
    // holds a consistent set.
    LaunchedEffect(collapsedTopPadding, midTopPadding, expandedTopPadding) {
        usMapContentSheetViewModel.setAnchorPaddings(
            collapsedTopPadding = collapsedTopPadding,
            midTopPadding = midTopPadding,
            expandedTopPadding = expandedTopPadding,
        )
    }
    // Logs once per change of content type or list visibility, not on every state emission.
    LaunchedEffect(usMapContentSheetState.contentType, usMapContentSheetState.shouldShowVisibleAreasList) {
        usMapContentSheetViewModel.logViewPath(usMapContentSheetState)
    }

    // Runs again only when the flag changes, so onPaddingsInitialized is called once per
    // transition to true, with the psobvm current at that moment.
    LaunchedEffect(usMapContentSheetState.paddingsInitialized) {
        if (usMapContentSheetState.paddingsInitialized == true) {
            usMapContentSheetViewModel.onPaddingsInitialized(psobvm)
        }
    }

    // Nothing is drawn until the paddings are initialized, because the sheet builds its anchors
    // from these paddings when first composed.
    if (usMapContentSheetState.paddingsInitialized == true) {
        USMapContentSheet(
            usMapContentSheetState = usMapContentSheetState,
            onBottomSheetPositionUpdate = usMapContentSheetViewModel::updateBottomSheetAnchor,
            onBottomSheetSwipe = usMapContentSheetViewModel::trackSwipedEvent,
            sheetContent = {
                when (usMapContentSheetState.contentType) {
                    // These content types replace the tabbed list with an empty-state view; every
                    // other type shows the tabs.
                    ContentType.NoAreasFound,
                    ContentType.TooManyZones,
                    ContentType.SystemLocation,
                    ContentType.ZoomIn,
                    ContentType.LocationPermissions,
                    ContentType.PreciseLocationPermissions,
                    -> {
                        USMapEmptyStateView(
                            contentType = usMapContentSheetState.contentType,
                            context = context,
                            usMapContentSheetCallbacks = usMapContentSheetCallbacks,
                        )
                    }
                    else -> {
                        USMapListTabContent(
                            usMapContentSheetState = usMapContentSheetState,
                            initialSelectedTab = initialSelectedTab,
                            psobvm = psobvm,
                            userActionsStatisticProvider = userActionsStatisticProvider,
                            onTabSelected = usMapContentSheetViewModel::onTabSelected,
                        )
                    }
                }
            },
            modifier = modifier,
        )
    }
}
