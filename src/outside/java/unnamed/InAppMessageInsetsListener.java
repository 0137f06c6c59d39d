/*
 * Adapter whose two fields serve two roles. As a camera listener it drops the incoming argument
 * and forwards its first field to its second. As an insets listener it passes both fields, the
 * view and the insets to a Braze wrapper helper.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppMessageInsetsListener implements InsetsApplier, CameraCore.CameraEventListener {
    public final Object camera;
    public final Object listener;

    public InAppMessageInsetsListener(Object camera, Object listener) {
        this.camera = camera;
        this.listener = listener;
    }

    @Override
    public void onCameraEvent(CameraCore cameraCore) {
        androidx.camera.core.n source = (androidx.camera.core.n) this.camera;
        CameraCore.CameraEventListener cameraEventListener = (CameraCore.CameraEventListener) this.listener;
        // Throws a NullPointerException early if source is null.
        source.getClass();
        cameraEventListener.onCameraEvent(source);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return DefaultInAppMessageViewWrapper.m((DefaultInAppMessageViewWrapper) this.camera, (View) this.listener, view, insets);
    }
}
