/*
 * Wraps one ViewConfiguration query about showing menu shortcuts when a keyboard is present.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {
    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
