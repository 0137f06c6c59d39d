package com.mitavik.android.features.sessions.active

import com.mitavik.android.client.api.ActionInfo

/**
 * Actions from views to the view models.
 */
internal sealed class ActiveSessionActions {
    /**
     * Requests loading the list of active parking sessions; it carries no data, so one shared
     * instance serves every request.
     */
    object FetchActiveSessions : ActiveSessionActions()

    /**
     * Requests stopping a parking session
     * @property parkingSession selected parking session
     */
    data class StopActiveSessions(val parkingSession: ActionInfo) : ActiveSessionActions()

    /**
     * Preloads the data needed to extend a parking session
     * @property parkingSession selected parking session
     */
    data class PreloadExtendFragmentData(val parkingSession: ActionInfo) : ActiveSessionActions()

    /**
     * Preloads the bookable reservation zone of a parking session
     * @property parkingSession selected parking session
     */
    data class PreloadBookReservationZone(val parkingSession: ActionInfo) : ActiveSessionActions()

    /**
     * Requests cancelling a parking session
     * @property parkingSession selected parking session
     */
    data class CancelActiveSessions(val parkingSession: ActionInfo) : ActiveSessionActions()
    /**
     * Unlike the other actions, this identifies the session only by its integer id rather than by
     * the selected session.
     */
    data class RemoveParkingSession(val id: Int) : ActiveSessionActions()
}
