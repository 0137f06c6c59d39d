/*
 * Combines several camera capture callbacks into one receiver. With no callbacks a fresh no-op is
 * returned, and with one the callback itself is returned. With more, a composite fans each capture
 * event out to every member in list order.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureFailure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CaptureCallbacks2 {
    // Merges the callbacks into one; no-op callbacks are left out of the composite
    public static CaptureCallback combine(CaptureCallback... captureCallbackArr) {
        List asList = Arrays.asList(captureCallbackArr);
        // For example, calling combine() with no arguments gives a new NoOpCaptureCallback rather
        // than null.
        if (asList.isEmpty()) {
            return new NoOpCaptureCallback();
        }
        // A single callback is returned unwrapped and unfiltered, so even a lone
        // NoOpCaptureCallback comes back as is.
        if (asList.size() == 1) {
            return (CaptureCallback) asList.get(0);
        }
        // For example, [A, NoOp, B] yields a composite that holds only A and B, in that order.
        return new CompositeCaptureCallback(asList);
    }

    /**
     * Ignores completed, failed and cancelled events; onCaptureStarted is not overridden and keeps
     * CaptureCallback's behaviour.
     */
    public static final class NoOpCaptureCallback extends CaptureCallback {
        @Override
        public final void onCaptureCompleted(int i, CaptureMetadataSource captureMetadataSource) {
        }

        @Override
        public final void onCaptureFailed(int i, CameraCaptureFailure cameraCaptureFailure) {
        }

        @Override
        public final void onCaptureCancelled(int i) {
        }
    }

    public static final class CompositeCaptureCallback extends CaptureCallback {
        /**
         * Filled only in the constructor; insertion order sets the order in which members hear
         * each event.
         */
        public final ArrayList callbacks = new ArrayList();

        public CompositeCaptureCallback(List<CaptureCallback> list) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CaptureCallback captureCallback = (CaptureCallback) it.next();
                // Only direct NoOpCaptureCallback instances are dropped; a nested composite is
                // kept and dispatches to its own members.
                if (!(captureCallback instanceof NoOpCaptureCallback)) {
                    this.callbacks.add(captureCallback);
                }
            }
        }

        @Override
        public final void onCaptureStarted(int i) {
            // Members are called one after another on the calling thread; an exception from one
            // propagates and the members after it are not called.
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((CaptureCallback) it.next()).onCaptureStarted(i);
            }
        }

        @Override
        public final void onCaptureCompleted(int i, CaptureMetadataSource captureMetadataSource) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((CaptureCallback) it.next()).onCaptureCompleted(i, captureMetadataSource);
            }
        }

        @Override
        public final void onCaptureFailed(int i, CameraCaptureFailure cameraCaptureFailure) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((CaptureCallback) it.next()).onCaptureFailed(i, cameraCaptureFailure);
            }
        }

        @Override
        public final void onCaptureCancelled(int i) {
            Iterator it = this.callbacks.iterator();
            while (it.hasNext()) {
                ((CaptureCallback) it.next()).onCaptureCancelled(i);
            }
        }
    }
}
