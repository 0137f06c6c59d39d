/*
 * Fills a capture configuration builder from a use-case config. If the config has default capture
 * settings, they are copied first. The template comes from the config, a session capture callback
 * is wrapped and added, and camera-specific options built from the config are attached. One shared
 * instance is exposed.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CaptureOptionsApplier implements androidx.camera.core.impl.k.b {
    public static final CaptureOptionsApplier INSTANCE = new CaptureOptionsApplier();

    @Override // androidx.camera.core.impl.k.b
    public void a(androidx.camera.core.impl.z<?> config, androidx.camera.core.impl.k.a builder) {
        // May be null; in that case the template stays -1 and options start from the empty default
        // set.
        androidx.camera.core.impl.k defaultConfig = config.Q();
        androidx.camera.core.impl.u options = androidx.camera.core.impl.u.P;
        androidx.camera.core.impl.d templateOption = androidx.camera.core.impl.k.i;
        HashSet surfaces = new HashSet<>();
        androidx.camera.core.impl.t mutableOptions = androidx.camera.core.impl.t.V();
        ArrayList callbacks = new ArrayList<>();
        TagMap sourceTags = MutableTagMap.create();
        ArrayList surfaceList = new ArrayList<>(surfaces);
        androidx.camera.core.impl.u frozenOptions = androidx.camera.core.impl.u.U(mutableOptions);
        ArrayList callbackList = new ArrayList<>(callbacks);
        TagMap emptyTags = TagMap.EMPTY;
        ArrayMap tagCopy = new ArrayMap<>();
        ArrayMap tags = sourceTags.tags;
        // Copies each tag entry into a fresh map, so the TagMap built from it does not share the
        // source map.
        for (String key : (Set<String>) tags.keySet()) {
            tagCopy.put(key, tags.get(key));
        }
        TagMap tagMap = new TagMap(tagCopy);
        int templateType = -1;
        new androidx.camera.core.impl.k(surfaceList, frozenOptions, -1, false, callbackList, false, tagMap, null);
        // When a default config exists, its template type and options replace the fallbacks, and
        // its e value is passed to builder.a.
        if (defaultConfig != null) {
            templateType = defaultConfig.c;
            builder.a(defaultConfig.e);
            options = defaultConfig.b;
        }
        builder.b = androidx.camera.core.impl.t.W(options);
        Object templateKey = Camera2Options.CAPTURE_TEMPLATE;
        // An explicit capture template in the config wins; otherwise the default config's template
        // is used, or -1 if there is none.
        builder.c = (Integer) config.g(Camera2Options.CAPTURE_TEMPLATE, templateType);
        NoOpCaptureCallback noOpCallback = new NoOpCaptureCallback();
        // Falls back to a no-op callback, so the wrapper below always receives a non-null
        // callback.
        CameraCaptureSession.CaptureCallback callback = config.g(Camera2Options.SESSION_CAPTURE_CALLBACK, noOpCallback);
        builder.b(new CaptureCallbackWrapper(callback));
        builder.c(CameraConfigHolder2.Builder.fromConfig(config).build());
    }
}
