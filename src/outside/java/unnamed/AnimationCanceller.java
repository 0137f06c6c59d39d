/*
 * Mapbox Cancelable whose cancel only delegates to a static CameraAnimationsUtils call and keeps
 * no state.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.plugin.animation.CameraAnimationsUtils;

public final class AnimationCanceller implements Cancelable {
    @Override // com.mapbox.common.Cancelable
    public final void cancel() {
        CameraAnimationsUtils.a();
    }
}
