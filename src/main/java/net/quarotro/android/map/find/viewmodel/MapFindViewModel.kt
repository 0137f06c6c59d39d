/*
 * Binds the find-map screen's collaborators to the view model's lifetime. On creation it starts
 * the session averaging flow, parking-area centering, position-tracking disabling, recenter-click
 * analytics and footer updates. The shared scope passed in ends when the view model scope is
 * cancelled. The recenter handler is exposed as a state flow that holds null while the button is
 * disabled.
 */
package net.quarotro.android.map.find.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.map.find.tracking.Session
import net.quarotro.android.map.find.viewmodel.footer.FooterUpdatesCollector
import net.quarotro.android.map.viewmodel.DisablePositionTracking
import net.quarotro.android.map.viewmodel.parkingareaupdates.MoveCenterToSelectedParkingArea
import unnamed.AnalyticsHolder
import unnamed.AnalyticsTrackerHolder
import unnamed.ApplicationViewModel
import unnamed.ChargingDataSources
import unnamed.FindInitialData
import unnamed.IgnoreReceiver
import unnamed.RecenterButton

class MapFindViewModel(
    app: Application,
    session: Session,
    val initialData: FindInitialData,
    val mapBoxListeners: ChargingDataSources,
    val footerViewModel: FooterUpdatesCollector,
    val tracking: AnalyticsHolder,
    val moveCenterToSelectedParkingArea: MoveCenterToSelectedParkingArea,
    val disablePositionTracking: DisablePositionTracking,
    val recenterButtonTracking: AnalyticsTrackerHolder,
    val recenterButton: RecenterButton,
    val style: StyleLoader,
    val sharedScope: CoroutineScope,
) : ApplicationViewModel(app) {

    init {
        // The shared scope is cancelled together with the view model scope.
        viewModelScope.awaitCancellation(sharedScope::cancel)

        // Each collaborator receives viewModelScope, which ties whatever it launches to the view
        // model's lifetime.
        viewModelScope.launch {
            session.averageFlow.launchIn(viewModelScope)
            moveCenterToSelectedParkingArea.startListening(viewModelScope)
            disablePositionTracking.disablePositionTrackingUponAnyUpdate(viewModelScope)
            recenterButton.clickFlow.onEach {
                // A null from consume() returns early, so the recentre event is tracked only when
                // consume() yields a value.
                it.consume() ?: return@onEach
                recenterButtonTracking.tracker.trackEvent("Find Map Recentered", IgnoreReceiver())
            }.launchIn(viewModelScope)
            footerViewModel.processUpdates(viewModelScope)
        }
    }

    /**
     * For example, enabled true gives recenterButton::onClick and false gives null. The initial
     * value is null, and upstream runs only while subscribed.
     */
    val recenterButtonOnClick = recenterButton.enabled.map {
        if (it) recenterButton::onClick else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
