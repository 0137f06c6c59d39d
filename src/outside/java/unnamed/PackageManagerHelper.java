/*
 * Turns one of the app's manifest components on or off through the package manager, and writes
 * only when the requested state differs from the current one. Every exception thrown inside is
 * caught and ignored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class PackageManagerHelper {
   static {
      AppStorageManager.createTag("PackageManagerHelper");
   }

   public static void setComponentEnabled(Context context, Class<?> componentClass, boolean enabled) {
      try {
         int enabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, componentClass.getName()));
         boolean currentlyEnabled = false;
         // Only the explicit enabled state 1 counts as on. The default state 0 and any other state
         // count as off, so a component left at default with enabled true gets written to 1.
         if (enabledSetting != 0) {
            if (enabledSetting == 1) {
               currentlyEnabled = true;
            }
         }

         if (enabled == currentlyEnabled) {
            AppStorageManager.getInstance().getClass();
         } else {
            context.getPackageManager()
               .setComponentEnabledSetting(new ComponentName(context, componentClass.getName()), enabled ? 1 : 2, 1);
            AppStorageManager.getInstance().getClass();
         }
      } catch (Exception e) {
         AppStorageManager.getInstance().getClass();
      }
   }
}
