/*
 * Device feature checks with lazily cached results, plus a helper that splits a fraction into two
 * alpha weights and a failure listener that ignores its argument. Each cache is a nullable static
 * Boolean: null means not yet checked, and once set the value is reused for the rest of the
 * process without asking the package manager again.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.apps.common.proguard.SideEffectFree;

public final class DeviceFeatureChecker implements FailureListener {
    public static final int INIT_MARKER = 0;
    public static Boolean hasAutomotiveCache = null;
    public static DeviceFeatureChecker instance = null;
    public static Boolean isChinaGoogleCache = null;
    public static Boolean isWatchCache = null;
    public static Boolean hasTelevisionCache = null;

    public DeviceFeatureChecker() {
    }

    public static void splitAlphaStops(float f, float[] out) {
        // Up to 0.5 the first weight falls from 1 to 0; above it the second rises from 0 to 1. f =
        // 0.25 gives {0.5, 0}, f = 0.75 gives {0, 0.5}. out needs at least two slots.
        if (f <= 0.5f) {
            out[0] = 1.0f - f * 2.0f;
            out[1] = 0.0f;
        } else {
            out[0] = 0.0f;
            out[1] = f * 2.0f - 1.0f;
        }
    }

    @SideEffectFree
    public static boolean isWatch(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatchCache == null) {
            isWatchCache = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return isWatchCache.booleanValue();
    }

    @TargetApi(26)
    public static boolean isChinaGoogleDevice(@NonNull Context context) {
        isWatch(context);
        if (isChinaGoogleCache == null) {
            isChinaGoogleCache = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
        }
        // True only when the cn.google feature is present and the SDK is 30 or newer; the feature
        // lookup is cached even on older SDKs.
        return isChinaGoogleCache.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }

    @Override
    public void onFailure(Exception exc) {
    }

    public DeviceFeatureChecker(int i) {
    }
}
