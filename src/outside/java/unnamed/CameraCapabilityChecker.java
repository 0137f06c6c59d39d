/*
 * Decides whether a camera reports the backward-compatible capability by reading its capability
 * list through the camera repository, turning access failures into initialization errors.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

public final class CameraCapabilityChecker {
    public static boolean isBackwardCompatible(CameraRepository2 cameraX, String cameraId) throws InitializationException {
        // Under Robolectric the check passes without querying camera characteristics.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        int[] availableCapabilities;
        try {
            availableCapabilities = cameraX.getCharacteristics(cameraId).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionCompat unexpected) {
            // The failure is wrapped twice, so callers only handle InitializationException.
            throw new InitializationException(new CameraUnavailableException(unexpected));
        }
        // A missing capability list gives the same false result as a list that lacks the
        // capability.
        if (availableCapabilities != null) {
            for (int capability : availableCapabilities) {
                // 0 is the backward-compatible capability.
                if (capability == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
