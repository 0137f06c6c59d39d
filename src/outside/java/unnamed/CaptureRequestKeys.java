/*
 * Static helpers for the camera2 flash-strength request key and for read-only map copies. It also
 * holds a component transformer that delegates to the Firebase installations registrar, and an Rx
 * action taking a throwable.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public final class CaptureRequestKeys implements Transformer, Action1 {

    public static CaptureRequest.Key flashStrengthLevelKey() {
        return CaptureRequest.FLASH_STRENGTH_LEVEL;
    }

    /**
     * Copies first, so later writes to the argument map do not show through the returned read-only
     * view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    @Override
    public Object transform(ComponentBuilder componentBuilder) {
        return FirebaseInstallationsRegistrar.a(componentBuilder);
    }

    // Errors are ignored.
    @Override // rx.functions.Action1
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
