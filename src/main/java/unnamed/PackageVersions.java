/*
 * Reads a package's version code as a long through PackageInfo.getLongVersionCode, which exists
 * from API level 28.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageVersions {
    public static long getVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
