/*
 * Passes the given camera2 StreamConfigurationMap unchanged to the CameraCharacteristicsHolder
 * constructor and adds no members of its own.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public final class CompatStreamConfigurationMap extends CameraCharacteristicsHolder {
    public CompatStreamConfigurationMap(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }
}
