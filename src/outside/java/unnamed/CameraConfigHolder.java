/*
 * Immutable holder that pairs a CameraX Config with a CameraConfigHolder2.Builder.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public final class CameraConfigHolder {
    public final Config config;
    public final CameraConfigHolder2.Builder settings;

    public CameraConfigHolder(final CameraConfigHolder2.Builder settings, final Config config) {
        this.settings = settings;
        this.config = config;
    }
}
