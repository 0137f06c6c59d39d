/*
 * Reports constant client SDK details: the platform name and version string are each passed twice
 * to fill all four SdkVersionInfo arguments.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SdkInfoProvider extends BaseInfoProvider {
    @Override
    public final @NonNull SdkVersionInfo getSdkVersionInfo() {
        String clientSdkVersion = "5.10.0";
        String clientSdkPlatform = "android-client-sdk";
        return new SdkVersionInfo(clientSdkPlatform, clientSdkVersion, clientSdkPlatform, clientSdkVersion);
    }
}
