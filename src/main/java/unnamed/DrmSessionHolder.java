/*
 * Pairs a DRM session with the format it belongs to in two mutable public fields; clear() resets
 * both to null.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionHolder {
    public DrmSession drmSession;
    public Format format;

    public final void clear() {
        this.drmSession = null;
        this.format = null;
    }
}
