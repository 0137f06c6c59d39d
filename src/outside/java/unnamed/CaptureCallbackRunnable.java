/*
 * Runnable that carries a target and three arguments and, chosen by kind, replays one callback
 * when run. Kind 0 forwards a completed camera capture to the forwarder's wrapped callback. Every
 * other kind dispatches a media load event through the relay's enclosing event dispatcher. The
 * arguments are stored as Object and cast inside run, so they must match the kind or run throws
 * ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Pair;

public final class CaptureCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The three arguments are passed on in the order given here.
     */
    public CaptureCallbackRunnable(int kind, Object target, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a capture session, request and total result, in that order.
                CaptureCallbacks.Forwarder forwarder = (CaptureCallbacks.Forwarder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg1;
                CaptureRequest captureRequest = (CaptureRequest) this.arg2;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.arg3;
                forwarder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                return;
            default:
                ForwardingMediaSource.EventRelay relay = (ForwardingMediaSource.EventRelay) this.target;
                // The Pair's first value must be an Integer and its second the media period id
                // type; both go to dispatchLoadEvent ahead of the request and load info.
                Pair pair = (Pair) this.arg1;
                NetworkRequest2 networkRequest2 = (NetworkRequest2) this.arg2;
                MediaLoadInfo mediaLoadInfo = (MediaLoadInfo) this.arg3;
                relay.this$0.eventDispatcher.dispatchLoadEvent((Integer) pair.first, (androidx.media3.exoplayer.source.h.b) pair.second, networkRequest2, mediaLoadInfo);
                return;
        }
    }
}
