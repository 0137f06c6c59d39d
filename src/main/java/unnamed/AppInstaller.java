/*
 * Declares one method, install, that takes a MobileApp and returns nothing.
 */
package unnamed;

import net.quarotro.android.MobileApp;

public interface AppInstaller {
    void install(MobileApp app);
}
