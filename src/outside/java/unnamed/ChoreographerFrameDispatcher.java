/*
 * Frame runnable of a FrameCallbackScheduler. It calls each registered listener with the frame
 * time, skipping null slots and listeners whose start time has not yet passed. When listDirty is
 * set it removes the null slots, and it reposts itself through the choreographer while listeners
 * remain.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;

public final class ChoreographerFrameDispatcher implements Runnable {
    public final FrameCallbackScheduler owner;

    public ChoreographerFrameDispatcher(FrameCallbackScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FrameCallbackScheduler scheduler = this.owner.frameCallbackProvider.this$0;
        // The first time is delivered to listeners; the second is compared with the delayed start
        // times.
        long uptimeMillis = SystemClock.uptimeMillis();
        ArrayList<FrameCallbackScheduler.FrameListener> arrayList = scheduler.callbacks;
        long uptimeMillis2 = SystemClock.uptimeMillis();
        for (int i = 0; i < arrayList.size(); i++) {
            FrameCallbackScheduler.FrameListener listener = arrayList.get(i);
            if (listener != null) {
                ArrayMapLite<FrameCallbackScheduler.FrameListener, Long> delays = scheduler.delayedStartTimes;
                Long l = delays.get(listener);
                if (l != null) {
                    // Still delayed: skip this frame.
                    if (l >= uptimeMillis2) {
                        continue;
                    }
                    // Once the delay has passed, the entry is removed and the listener runs.
                    // Example: a start time of 1000 is skipped at time 1000 and runs at 1001.
                    delays.remove(listener);
                }
                listener.onFrame(uptimeMillis);
            }
        }
        if (scheduler.listDirty) {
            // Iterates backwards so that each removal leaves the indexes not yet visited in place.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                if (arrayList.get(size) == null) {
                    arrayList.remove(size);
                }
            }
            if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                scheduler.scaleListener.unregister();
            }
            scheduler.listDirty = false;
        }
        // Nothing is reposted once the list is empty, which ends the frame loop.
        if (arrayList.size() > 0) {
            FrameCallbackScheduler.ChoreographerProvider provider = scheduler.choreographerProvider;
            ChoreographerFrameDispatcher frameRunnable = scheduler.frameRunnable;
            provider.choreographer.postFrameCallback(new FrameCallbackAdapter(frameRunnable));
        }
    }
}
