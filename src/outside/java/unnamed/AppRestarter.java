/*
 * Restarts the app by finding its launch intent and handing it, together with the current process
 * id, to PhoenixActivity, which is started with its own flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jakewharton.processphoenix.PhoenixActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppRestarter {
    public static void restart(Context context) {
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        // On devices reporting the leanback feature, the leanback launch intent is preferred. If
        // there is none, or the feature is absent, the regular launcher intent is used.
        Intent launchIntentForPackage2 = packageManager.hasSystemFeature("android.software.leanback") ? packageManager.getLeanbackLaunchIntentForPackage(packageName) : null;
        if (launchIntentForPackage2 == null) {
            launchIntentForPackage2 = packageManager.getLaunchIntentForPackage(packageName);
        }
        if (launchIntentForPackage2 == null) {
            StringBuilder sb = new StringBuilder("Unable to determine default activity for ");
            sb.append(packageName);
            sb.append(". Does an activity specify the DEFAULT category in its intent filter?");
            // Both lookups returning null means no launchable activity is declared, so restarting
            // cannot proceed and an IllegalStateException naming the package is thrown.
            throw new IllegalStateException(sb.toString());
        }
        Intent[] intentArr = {launchIntentForPackage2};
        intentArr[0].addFlags(268468224);
        Intent intent = new Intent(context, (Class<?>) PhoenixActivity.class);
        intent.addFlags(268435456);
        // The launch intent is wrapped in a one-element ArrayList because the extra is written as
        // a parcelable list. The calling process's pid travels under its own key.
        intent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intentArr)));
        intent.putExtra("phoenix_main_process_pid", android.os.Process.myPid());
        context.startActivity(intent);
    }
}
