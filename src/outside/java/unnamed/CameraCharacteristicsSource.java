/*
 * Looks up camera characteristics by camera id, possibly throwing CameraAccessException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

public interface CameraCharacteristicsSource {

    CameraCharacteristicsWrapper getCameraCharacteristics(String cameraId) throws CameraAccessException;
}
