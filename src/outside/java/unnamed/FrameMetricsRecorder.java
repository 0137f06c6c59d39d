/*
 * Records frame histograms for one Activity and summarises them on demand. startRecording lazily
 * starts a handler thread shared by all trackers, allocates the histograms enabled in the flag
 * mask, registers the window listener on that thread and keeps a weak reference to the activity.
 * While recording is on, takeSnapshot sums histogram 0 into three totals.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class FrameMetricsRecorder {
    public static final Logger4 LOG = Logger4.getInstance();

    public final Activity activity;
    public final ActivityFrameTracker recorder;
    public final HashMap activityRefs;
    /**
     * Set once startRecording registers the listener; takeSnapshot returns an empty value while it
     * is false.
     */
    public boolean recording;

    public FrameMetricsRecorder(Activity activity) {
        ActivityFrameTracker activityFrameTracker = new ActivityFrameTracker();
        HashMap activityRefs = new HashMap<>();
        this.recording = false;
        this.activity = activity;
        this.recorder = activityFrameTracker;
        this.activityRefs = activityRefs;
    }

    /**
     * Counts all frames in histogram 0, plus those whose key exceeds 16 and those whose key
     * exceeds 700. Example: buckets {5:10, 20:3, 800:1} give a total of 14, an over-16 count of 4
     * and an over-700 count of 1, passed to FrameCounters in that order.
     */
    public final OptionalValue<FrameCounters> takeSnapshot() {
        if (!this.recording) {
            LOG.flush();
            return new OptionalValue<>();
        }
        SparseIntArray sparseIntArray = this.recorder.stats.frameHistograms[0];
        // Histogram 0 is allocated only when bit 0 of the stats flags is set, so it can be null
        // even while recording.
        if (sparseIntArray == null) {
            LOG.flush();
            return new OptionalValue<>();
        }
        int totalFrames = 0;
        int totalFrames700 = 0;
        int totalFrames16 = 0;
        for (int i2 = 0; i2 < sparseIntArray.size(); i2++) {
            int key = sparseIntArray.keyAt(i2);
            int value = sparseIntArray.valueAt(i2);
            totalFrames += value;
            if (key > 700) {
                totalFrames700 += value;
            }
            if (key > 16) {
                totalFrames16 += value;
            }
        }
        FrameCounters frameCounters = new FrameCounters(totalFrames, totalFrames16, totalFrames700);
        return new OptionalValue<>(frameCounters);
    }

    public final void startRecording() {
        Activity activity = this.activity;
        // Prevents the listener from being registered twice for the same activity.
        if (this.recording) {
            Object[] objArr = {activity.getClass().getSimpleName()};
            LOG.logDebug("FrameMetricsAggregator is already recording %s", objArr);
            return;
        }
        ActivityFrameTracker.FrameStats frameStats = this.recorder.stats;
        frameStats.getClass();
        // the handler thread and handler are shared by all trackers
        if (ActivityFrameTracker.FrameStats.metricsThread == null) {
            ActivityFrameTracker.FrameStats.metricsThread = new HandlerThread("FrameMetricsAggregator");
            ActivityFrameTracker.FrameStats.metricsThread.start();
            ActivityFrameTracker.FrameStats.metricsHandler = new Handler(ActivityFrameTracker.FrameStats.metricsThread.getLooper());
        }
        // Walks the nine histogram slots 0 to 8 and allocates slot i only if bit i of the flags is
        // set; for example, flags 5 enables slots 0 and 2.
        for (int i = 0; i <= 8; i++) {
            SparseIntArray[] sparseIntArrayArr = frameStats.frameHistograms;
            if (sparseIntArrayArr[i] == null && (frameStats.flags & (1 << i)) != 0) {
                sparseIntArrayArr[i] = new SparseIntArray();
            }
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(frameStats.frameListener, ActivityFrameTracker.FrameStats.metricsHandler);
        frameStats.activities.add(new WeakReference(activity));
        this.recording = true;
    }

    public FrameMetricsRecorder() {
        throw null;
    }
}
