/*
 * Resolves an activity's parent for up navigation. The lookup reads the manifest
 * parentActivityName attribute first, then the android.support.PARENT_ACTIVITY metadata. A name
 * beginning with a dot is expanded with the package. Both intent builders use that lookup and then
 * turn the parent into an Intent. If the parent declares a parent of its own, the result is an
 * explicit component intent; otherwise it is a main-activity intent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class NavigationUtils3 {

    public static Intent a(LifecycleHost lifecycleHost) {
        // Manifest lookup happens only when the host supplies no intent itself. A lookup failure
        // for the host becomes IllegalArgumentException, while a failure for the parent yields
        // null.
        Intent intent = lifecycleHost.getParentActivityIntent();
        if (intent != null) {
            return intent;
        }
        try {
            String parentName = NavigationUtils3.c(lifecycleHost, lifecycleHost.getComponentName());
            if (parentName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(((Context) lifecycleHost), parentName);
            try {
                // A parent with no parent of its own is treated as a root and opened through
                // makeMainActivity, which adds the MAIN action and LAUNCHER category.
                return NavigationUtils3.c(lifecycleHost, componentName) == null ? Intent.makeMainActivity(componentName) : new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            throw new IllegalArgumentException(((Throwable) nameNotFoundException));
        }
    }

    public static Intent b(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivity = NavigationUtils3.c(context, componentName);
        if (parentActivity != null) {
            // Unlike a, which builds the component from the context's package, this resolves the
            // parent in the given component's package.
            ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
            return NavigationUtils3.c(context, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
        }
        return null;
    }

    public static String c(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String s = metaData.getString("android.support.PARENT_ACTIVITY");
        if (s == null) {
            return null;
        }
        // 46 is the character '.', so e.g. ".Main" in package com.example becomes
        // com.example.Main; an empty value throws StringIndexOutOfBoundsException.
        if (s.charAt(0) != 46) {
            return s;
        }
        return context.getPackageName() + s;
    }
}
