/*
 * Session for an NFC-started flow that carries the tag UID and the chosen Zone, and always allows
 * timeout.
 */
package us.mitavik.android.ui.systems.session.sessions;

import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.api.rest.data.Zone;

public class NfcSession extends Session {

    public String nfcUID;

    public Zone zone;

    /*****************************************************************************
     *
     * NfcSession
     * ----------
     *
     ****************************************************************************/
    public NfcSession() {
        // Fixed defaults: a warn value of 120 and a timeout value of 90, stored through the
        // Session setters.
        setWarnSeconds(120);
        setTimeoutSeconds(90);
    }

    /*****************************************************************************
     *
     * allowsTimeout
     * -------------
     *
     ****************************************************************************/
    @Override
    public boolean allowsTimeout() { return true; }

}
