/*
 * Pairs a Custom Tabs service interface with its component name by handing both to
 * CustomTabsServiceConnector.
 */
package unnamed;

import android.content.ComponentName;

public final class CustomTabsServiceSession extends CustomTabsServiceConnector {
    public CustomTabsServiceSession(CustomTabsServiceAidl service, ComponentName name) {
        super(service, name);
    }
}
