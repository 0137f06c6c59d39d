/*
 * Session that records a target action and a parking action id for a notification, and never
 * allows timeout.
 */
package us.mitavik.android.ui.systems.session.sessions;

import us.mitavik.android.ui.systems.session.core.Session;

public class NotificationSession extends Session {

    /**
     * Static fields are not instance state, so these constants are never serialized with a session
     * regardless of the transient marker.
     */
    public static final transient String ACTION_ACTIVESESSIONS = "ActiveSessions";
    public static final transient String ACTION_PARKINGHISTORY = "ParkingHistory";

    /**
     * Defaults to ACTION_ACTIVESESSIONS, so a session whose action is never set carries that
     * value.
     */
    public String action = ACTION_ACTIVESESSIONS;

    /**
     * Stays 0 until a caller assigns an id.
     */
    public int parkingActionId = 0;

    /*****************************************************************************
     *
     * NotificationSession
     * -------------------
     *
     ****************************************************************************/
    public NotificationSession() {
    }

    /*****************************************************************************
     *
     * allowsTimeout
     * -------------
     *
     ****************************************************************************/
    @Override
    public boolean allowsTimeout() { return false; }

}
