package com.mitavik.android.features.sessions.active

import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.ParkInfo
import com.mitavik.android.client.api.ReservationZone
import com.mitavik.android.client.api.Zone
import com.mitavik.android.client.model.DurationOptionsSelection

/**
 * View effects from view model to view.
 */
internal sealed class ActiveSessionViewEffects {

    /**
     * Returns error as necessary to show error from viewModel
     * @property message - error message
     */
    data class DisplayError(val message: Int) : ActiveSessionViewEffects()

    /**
     * Error effect occurred while fetching list of active sessions
     * @property message - error message
     */
    data class FetchingSessionsFailed(val message: String) : ActiveSessionViewEffects()

    /**
     * Effect for handling the progress bar
     * @property isLoading True: Display / False: Don't display loading
     */
    data class Loading(val isLoading: Boolean) : ActiveSessionViewEffects()

    /**
     * Extends a session using the given park info together with the selected duration option.
     */
    data class ExtendSessionWithTimeAndOptions(val parkInfo: ParkInfo, val option: DurationOptionsSelection) : ActiveSessionViewEffects()
    /**
     * Extends a session in the given zone.
     */
    data class ExtendSession(val zone: Zone) : ActiveSessionViewEffects()
    /**
     * Delivers the bookable reservation zones together with the session they were loaded for, so
     * the view can pair them.
     */
    data class FetchedBookableReservationZone(val zones: List<ReservationZone>, val parkingSession: ActionInfo) :
        ActiveSessionViewEffects()
}
