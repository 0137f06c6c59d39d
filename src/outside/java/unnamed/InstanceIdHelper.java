/*
 * Gathers app and platform facts: a sender id from app options, the package's version code and
 * name loaded lazily from PackageManager, and whether com.google.android.gms holds the SEND
 * permission and has a token-request receiver. Version loading and the gms check run under this
 * object's monitor. A version lookup that fails, or a denied permission, leaves the fields unset,
 * so a later call tries again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class InstanceIdHelper {
    public final Context context;
    public String versionCode;
    public String versionName;
    public int failures;
    public int gmsState;

    public InstanceIdHelper(Context context) {
        this.gmsState = 0;
        this.context = context;
    }

    // Prefers the configured sender id, else takes it from an app id of the form "1:<sender>:...".
    public static String readSenderId(ServiceLocator app) {
        app.ensureInitialized();
        AppOptions options = app.options;
        String senderId = options.gcmSenderId;
        if (senderId != null) {
            return senderId;
        }

        app.ensureInitialized();
        String appId = options.appId;
        // An app id without the "1:" prefix is returned whole, so "abc" yields "abc".
        if (!appId.startsWith("1:")) {
            return appId;
        }

        // split drops trailing empty strings: "1:" gives one part and returns null, "1::x" has an
        // empty second part and returns null, and "1:123:x" gives "123".
        String[] parts = appId.split(":");
        if (parts.length < 2) {
            return null;
        }

        senderId = parts[1];
        return senderId.isEmpty() ? null : senderId;
    }

    public final synchronized String getVersionCode() {
        // versionCode stays null after a failed lookup, so each call retries loadPackageInfo until
        // one succeeds.
        if (versionCode == null) {
            loadPackageInfo();
        }

        return versionCode;
    }

    public final boolean isGmsTokenServiceAvailable() {
        int state;

        synchronized (this) {
            state = gmsState;
            if (state != 0) {
                return state != 0;
            }

            PackageManager packageManager = context.getPackageManager();
            // -1 is PERMISSION_DENIED; returning here leaves gmsState at 0, so the next call
            // checks again.
            if (packageManager.checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms") == -1) {
                return false;
            }

            Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
            intent.setPackage("com.google.android.gms");
            List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent, 0);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                gmsState = 2;
            } else {
                gmsState = 2;
            }

            state = gmsState;
        }

        return state != 0;
    }

    public final synchronized void loadPackageInfo() {
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException error) {
            error.toString();
        }

        if (packageInfo != null) {
            // Stored as decimal text, so a versionCode of 42 becomes "42".
            versionCode = Integer.toString(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        }
    }
}
