/*
 * View states for active sessions: logged out, or the current list of sessions.
 */
package com.mitavik.android.features.sessions.active

import com.mitavik.android.client.api.ActionInfo

sealed class ActiveSessionViewState {
    object LoggedOut : ActiveSessionViewState()
    data class CurrentSessionState(val currentSessions: List<ActionInfo>) : ActiveSessionViewState()
}
