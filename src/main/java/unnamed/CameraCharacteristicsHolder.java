/*
 * Wraps a camera2 StreamConfigurationMap in a holder whose single public final field is set once
 * by the constructor.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public class CameraCharacteristicsHolder {
    public final StreamConfigurationMap configMap;

    public CameraCharacteristicsHolder(StreamConfigurationMap streamConfigurationMap) {
        this.configMap = streamConfigurationMap;
    }
}
