/*
 * Runnable that, on API 33 and later, copies the stored app locales to the system locale service
 * at most once. Whether the copy has run is tracked by the enabled state of a holder-service
 * component. After that it sets AppCompatDelegate.f_2 to true on every API level.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public final class LocaleMetadataRunnable implements Runnable
{
    public final Context context;
    
    public LocaleMetadataRunnable(final Context context) {
        this.context = context;
    }
    
    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= 33) {
            AppCompatDelegate.c sharedState = AppCompatDelegate.a_5;
            Context target;
            ComponentName name = new ComponentName(target = this.context,
                    "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // Copy the stored locales to the framework once, then mark the holder service enabled
            if (target.getPackageManager().getComponentEnabledSetting(name) != 1) {
                if (AppCompatDelegate.j().e()) {
                    String locales = LocalesStore.readLocales(target);
                    Object systemService = target.getSystemService("locale");
                    // If there is no locale service, the copy is skipped, but the component is
                    // still marked enabled below.
                    if (systemService != null) {
                        AppCompatDelegate.b.b(systemService, AppCompatDelegate.a.a(locales));
                    }
                }
                // State 1 (enabled) with flag 1 (don't kill the app). Once this is set, the check
                // above skips all later runs.
                target.getPackageManager().setComponentEnabledSetting(name, 1, 1);
            }
        }
        AppCompatDelegate.f_2 = true;
    }
}
