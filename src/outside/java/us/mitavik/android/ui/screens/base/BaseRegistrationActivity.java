/*
 * Header activity for registration screens that receives RegistrationSession updates and passes
 * them to onUpdateRegistrationSession, which subclasses override. It also offers typed shortcuts
 * to read or start that session.
 */
package us.mitavik.android.ui.screens.base;

import us.mitavik.android.logging.L;
import us.mitavik.android.ui.systems.session.core.Session;
import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.RegistrationSession;

@SessionReceiver(sessions = {RegistrationSession.class})
public class BaseRegistrationActivity extends BaseHeaderActivity {

    @Override
    protected void onUpdateSession(Session updatedSession) {
        // Any other session type is only logged and otherwise ignored.
        if (!(updatedSession instanceof RegistrationSession)) {
            L.warn("Strange non-RegistrationSession session passed to onUpdateSession, even though this registration activity is not a receiver of it!");
        } else {
            onUpdateRegistrationSession((RegistrationSession) updatedSession);
        }
    }

    // Does nothing here, so subclasses that don't override it ignore updates.
    protected void onUpdateRegistrationSession(RegistrationSession updatedSession) {
        // NOOP
    }

    protected RegistrationSession getSession() {
        return getSession(RegistrationSession.class);
    }

    protected void startNewRegistration() {
        startSession(RegistrationSession.class);
    }
}
