/*
 * Returns the op package name that the given Context reports.
 */
package unnamed;

import android.content.Context;

public final class PackageNameHelper {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
