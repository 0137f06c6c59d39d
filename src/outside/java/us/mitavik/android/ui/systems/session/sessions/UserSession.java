/*
 * Session holding the identified user's IdentifyRecord and UserCredentials, both public and null
 * until assigned; it never allows timeout.
 */
package us.mitavik.android.ui.systems.session.sessions;

import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.api.rest.core.UserCredentials;
import us.mitavik.api.rest.data.IdentifyRecord;

/****************************************************************************
 *
 * UserSession
 * -----------
 * Holds the identified user's record and credentials.
 *
 ***************************************************************************/
public class UserSession extends Session {

    public IdentifyRecord record = null;
    public UserCredentials credentials = null;

    /*****************************************************************************
     *
     * allowsTimeout
     * -------------
     *
     ****************************************************************************/
    @Override
    public boolean allowsTimeout() {
        // Returns false explicitly, the same as the Session default, so a user session stays out
        // of timeout handling even if the base default changes.
        return false;
    }
}
