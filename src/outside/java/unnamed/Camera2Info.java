/*
 * Extracts Camera2 details from a camera info source: null for an unavailable camera, a copy with
 * an empty extra-characteristics list when the source is a ZoomStateImpl with an override,
 * otherwise the stored instance.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Pair;

import java.util.Collections;
import java.util.List;

public final class Camera2Info {
    public Camera2InfoImpl impl;
    public List<Pair<CameraCharacteristics.Key, Object>> extraCharacteristics;

    public static Camera2Info fromCameraInfo(CameraInfoSource cameraInfoSource) {
        Camera2Info camera2Info;
        if (cameraInfoSource instanceof UnavailableCameraInfo) {
            return null;
        }
        CameraUseCaseConfig asConfig = ((CameraUseCaseConfig) cameraInfoSource).asConfig();
        // The message and the type test go to checkArgument; the cast below needs the config to be
        // a Camera2InfoImpl.
        RxChecks.checkArgument("CameraInfo doesn't contain Camera2 implementation.", asConfig instanceof Camera2InfoImpl);
        Camera2Info camera2Info2 = ((Camera2InfoImpl) asConfig).camera2Info;
        // An overriding source gets a copy without the extra characteristics.
        if (!(cameraInfoSource instanceof ZoomStateImpl) || ((ZoomStateImpl) cameraInfoSource).override == null) {
            camera2Info = camera2Info2;
        } else {
            Camera2InfoImpl infoImpl = camera2Info2.impl;
            List emptyList = Collections.EMPTY_LIST;
            Camera2Info camera2Info3 = new Camera2Info();
            // The copy shares impl with the stored instance and swaps only the list, which is
            // immutable, so adding to it throws UnsupportedOperationException.
            camera2Info3.impl = infoImpl;
            camera2Info3.extraCharacteristics = emptyList;
            camera2Info = camera2Info3;
        }
        return camera2Info;
    }
}
