/*
 * Keeps a synchronized, weak-keyed map from VelocityTracker to VelocityTrackerValue, so an entry
 * can be dropped once its tracker is otherwise unreachable. A nested helper forwards axis velocity
 * queries to the tracker.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerHolder {
    public static final Map<VelocityTracker, VelocityTrackerValue> velocityTrackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static final class AxisVelocityHelper {
        public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
            return velocityTracker.getAxisVelocity(i);
        }
    }
}
