/*
 * Exposes camera state and info state as LiveData plus rotation queries; getUnspecifiedIndex
 * returns -1 unless an implementation overrides it.
 */
package unnamed;

import androidx.camera.core.CameraState;

public interface CameraInfoSource {
    default int getUnspecifiedIndex() {
        return -1;
    }

    androidx.lifecycle.LiveData<CameraState> getCameraState();

    int getRotation();

    int getAdjustedRotation(int i);

    androidx.lifecycle.LiveData<CameraInfoState> getInfoState();
}
