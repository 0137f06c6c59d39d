/*
 * Camera device state callback for a Camera2CameraImpl. On close, disconnect or error it completes
 * the completer's future with null. On open it builds a capture session whose only output is a
 * 640x480 SurfaceTexture-backed surface and opens it on the device. When that open future settles,
 * CloseSessionFunction runs with the session and surface, and CloseDeviceRunnable then runs on the
 * camera's SequentialExecutor. Surface and texture are handed to ReleaseSurfaceTask once the
 * surface's termination future completes.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.util.ArrayMap;
import android.view.Surface;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class CameraOpenCallback extends CameraDevice.StateCallback {
    public final Camera2CameraImpl camera;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraOpenCallback(Camera2CameraImpl camera2CameraImpl, CallbackToFutureAdapter.Completer completer) {
        this.camera = camera2CameraImpl;
        this.completer = completer;
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onClosed(CameraDevice cameraDevice) {
        this.camera.toString();
        // Completing with null lets whoever waits on this future carry on, whichever of the three
        // terminal states occurred.
        this.completer.set(null);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onDisconnected(CameraDevice cameraDevice) {
        this.camera.toString();
        this.completer.set(null);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onError(CameraDevice cameraDevice, int i) {
        this.camera.toString();
        this.completer.set(null);
    }

    @Override // android.hardware.camera2.CameraDevice.StateCallback
    public final void onOpened(CameraDevice device) {
        Set linkedHashSet;
        HashSet hashSet;
        androidx.camera.core.impl.t options;
        ArrayList arrayList;
        Camera2CameraImpl camera2CameraImpl = this.camera;
        // Executor used for the session-close and device steps chained below, so they run in
        // sequence.
        SequentialExecutor sequentialExecutor = camera2CameraImpl.c;
        camera2CameraImpl.toString();
        CameraSessionContext cameraConfig = camera2CameraImpl.K;
        // Fresh session with a ServiceClient over an empty list, separate from any session the
        // camera already holds.
        CaptureSession captureSession2 = new CaptureSession(cameraConfig, new ServiceClient(Collections.EMPTY_LIST), false, null);
        // Texture name 0 with a 640x480 default buffer gives the session a concrete output surface
        // without any view behind it.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(640, 480);
        Surface surface = new Surface(surfaceTexture);
        FixedSurface fixedSurface = new FixedSurface(surface);
        // ReleaseSurfaceTask receives both the Surface and its SurfaceTexture once fixedSurface's
        // termination future finishes.
        ValueWrapper.wrap(fixedSurface.terminationFuture).addListener(new ReleaseSurfaceTask(surface, surfaceTexture), ContextProvider.executor());
        // Of the builders created here, only linkedHashSet gets an entry, so the SessionConfig has
        // one output and empty callback, listener and option sets.
        linkedHashSet = new LinkedHashSet();
        hashSet = new HashSet();
        options = androidx.camera.core.impl.t.V();
        arrayList = new ArrayList();
        TagMap tagBundle = TagMapFactory.create();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        androidx.camera.core.impl.e.a outputBuilder = SessionConfig.f.a(fixedSurface);
        // The single output config targets fixedSurface with the default dynamic range.
        outputBuilder.e = DynamicRangeType.DEFAULT;
        linkedHashSet.add(outputBuilder.a());
        camera2CameraImpl.toString();
        // Copying into new lists and a new ArrayMap means the SessionConfig does not share
        // containers with these local builders.
        ArrayList arrayList5 = new ArrayList(arrayList2);
        ArrayList arrayList6 = new ArrayList(arrayList3);
        ArrayList arrayList7 = new ArrayList(arrayList4);
        ArrayList arrayList8 = new ArrayList(hashSet);
        ArrayMap arrayMap = new ArrayMap();
        ArrayMap arrayMap2 = tagBundle.tags;
        for (String str : (Set<String>) arrayMap2.keySet()) {
            arrayMap.put(str, arrayMap2.get(str));
        }
        SessionConfig sessionConfig2 = new SessionConfig(new ArrayList(linkedHashSet), arrayList5, arrayList6, arrayList7, new androidx.camera.core.impl.k(arrayList8, androidx.camera.core.impl.u.U(options), 1, false, new ArrayList(arrayList), false, new TagMap(arrayMap), null), null, null, 0, null);
        androidx.camera.camera2.internal.t.a openerBuilder = camera2CameraImpl.D;
        // The session is opened on this device with parameters copied from the camera's opener
        // builder.
        PendingFuture openFuture = captureSession2.a(sessionConfig2, device, new SessionOpenerParams(openerBuilder.b, openerBuilder.e, openerBuilder.f, openerBuilder.c, openerBuilder.d, openerBuilder.a));
        // CloseSessionFunction runs on the SequentialExecutor only after the open future has
        // settled.
        ChainedFuture chainedFuture = ValueWrapper.transform(ChainedFuture.from(CallbackToFutureAdapter.getFuture(new FutureResolver(openFuture))), new CloseSessionFunction(captureSession2, fixedSurface), sequentialExecutor);
        // Throws NullPointerException for a null device before the final listener is attached.
        Objects.requireNonNull(device);
        chainedFuture.addListener(new CloseDeviceRunnable(device), sequentialExecutor);
    }
}
