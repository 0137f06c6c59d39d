/*
 * Abstract header-frame base for settings screens, declared as a receiver of UserSession updates.
 */
package us.mitavik.android.ui.screens.base;

import us.mitavik.android.ui.systems.session.core.SessionReceiver;
import us.mitavik.android.ui.systems.session.sessions.UserSession;

@SessionReceiver(sessions = {UserSession.class})
public abstract class BaseSettingsActivity extends BaseHeaderActivity {

}
