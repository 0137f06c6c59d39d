/*
 * Contract for a camera zoom controller that the capture side drives through lifecycle calls,
 * capture start and stop, and zoom queries, and that contributes its own session configuration. A
 * static helper looks for the zoom ratio range among camera characteristic key/value pairs.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Pair;
import android.util.Range;

import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;
import java.util.List;

public interface CameraZoomController {

    void close();

    int getZoomLevel();

    int getMaxZoomIndex();

    static Range getZoomRatioRange() {
        // Below API level 30 no search is made and null is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            // The searched list is always empty, so this ends up returning null
            for (Pair<CameraCharacteristics.Key, Object> pair : (List<Pair<CameraCharacteristics.Key, Object>>) Collections.EMPTY_LIST) {
                if (pair.first.equals(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)) {
                    return (Range) pair.second;
                }
            }
        }
        return null;
    }

    SessionConfig getSessionConfig();

    void startCapture();

    void stopCapture();

    void pause();

    void resume();
}
