/*
 * Builds per-window frame-duration histograms. A FrameStats holds one
 * OnFrameMetricsAvailableListener that rounds each reported frame's total duration to whole
 * milliseconds and counts it in the SparseIntArray kept in slot 0 of its histogram array.
 * ActivityFrameTracker owns one FrameStats. On removeActivity it drops the activity's weak
 * reference and detaches that shared listener from the activity's window.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class ActivityFrameTracker {
    public final FrameStats stats;

    public ActivityFrameTracker() {
        super();
        this.stats = new FrameStats();
    }

    /**
     * Removes only the first list entry whose referent is this exact activity instance. The
     * listener is detached from the window even when no entry matched.
     */
    public final void removeActivity(Activity activity) {
        FrameStats frameStats = this.stats;
        ArrayList<WeakReference<Activity>> activities = frameStats.activities;
        Iterator<WeakReference<Activity>> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Reference activityRef = iterator.next();
            if (activityRef.get() == activity) {
                activities.remove(activityRef);
                // Breaking right after the removal keeps the iterator from advancing over the
                // changed list, which ArrayList would reject with ConcurrentModificationException.
                break;
            }
        }

        activity.getWindow().removeOnFrameMetricsAvailableListener(frameStats.frameListener);
    }

    public static class FrameStatsBase {
    }

    public static final class FrameStats extends FrameStatsBase {
        public SparseIntArray[] frameHistograms;
        public final int flags;
        public static HandlerThread metricsThread;
        public static Handler metricsHandler;
        public final ArrayList<WeakReference<Activity>> activities;
        public final Window.OnFrameMetricsAvailableListener frameListener;

        public FrameStats() {
            super();
            this.frameHistograms = new SparseIntArray[9];
            this.activities = new ArrayList<>();
            this.flags = 1;
            this.frameListener = new Window.OnFrameMetricsAvailableListener() {
                @Override
                public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
                    // The constructor fixes flags at 1, so this check passes for every frame.
                    if ((FrameStats.this.flags & 1) != 0) {
                        SparseIntArray histogram = FrameStats.this.frameHistograms[0];
                        // Metric 8 is FrameMetrics.TOTAL_DURATION, reported in nanoseconds.
                        long totalDuration = metrics.getMetric(8);
                        // Frames are only counted once some code stores a SparseIntArray in slot
                        // 0. While that slot is empty, the sample is dropped.
                        if (histogram != null) {
                            // nanoseconds rounded to whole milliseconds
                            int bucket = (int) ((500000L + totalDuration) / 1000000L);
                            // Adding 500000 before dividing rounds half up: 16,600,000 ns gives
                            // 17,100,000 / 1,000,000 = bucket 17, and 16,400,000 ns gives bucket
                            // 16. Negative durations are not counted.
                            if (totalDuration >= 0L) {
                                histogram.put(bucket, histogram.get(bucket) + 1);
                            }
                        }
                    }
                }
            };
        }
    }

}
