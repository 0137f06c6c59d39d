/*
 * Returns the SHA-1 digest of a package's signing certificate. It returns null when the package
 * does not have exactly one signature or when no SHA1 MessageDigest can be created. An unknown
 * package name raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PackageSignatureHelper {
    @Deprecated
    public static byte[] getSha1Signature(@NonNull Context context, @NonNull String packageName) throws PackageManager.NameNotFoundException {
        MessageDigest digest;

        PackageInfo packageInfo;
        // The PackageManager comes from the holder's context, not directly from the context
        // argument.
        AppContextHolder holder = AppContextHolder.of(context);
        PackageManager packageManager = holder.context.getPackageManager();
        packageInfo = packageManager.getPackageInfo(packageName, 64);
        Signature[] signatureArray = packageInfo.signatures;
        // A null array, or two or more signers, gives null rather than a digest of one
        // certificate.
        if (signatureArray != null && signatureArray.length == 1) {
            int i = 0;
            // Calls getInstance at most twice. A NoSuchAlgorithmException is swallowed and the
            // call is tried again, and after two failures digest stays null.
            while (true) {
                if (i >= 2) {
                    digest = null;
                    break;
                }
                try {
                    digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException e) {
                    // ignore
                }
                i++;
            }
            if (digest == null) {
                return null;
            }
            // Hashes the raw bytes of the only certificate, giving a 20-byte SHA-1 value.
            return digest.digest(packageInfo.signatures[0].toByteArray());
        } else {
            return null;
        }
    }
}
