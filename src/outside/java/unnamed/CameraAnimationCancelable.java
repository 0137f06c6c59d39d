/*
 * Cancelable whose cancel delegates to a static method of the camera animations plugin
 * implementation.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.plugin.animation.CameraAnimationsPluginImpl;

public final class CameraAnimationCancelable implements Cancelable {
    @Override // com.mapbox.common.Cancelable
    public final void cancel() {
        CameraAnimationsPluginImpl.b();
    }
}
