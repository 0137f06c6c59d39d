/*
 * Turns a stream of MotionEvents on one axis into a fling velocity that is handed to a
 * FloatValueControl. The minimum and maximum fling velocity are recomputed only when the event's
 * source or device, or the axis, differs from the previous call. Each event is fed to a pooled
 * VelocityTracker, and for rotary-encoder input below SDK 34 a separate sample history is kept in
 * VelocityTrackerHolder's shared map. The result is scaled by the control's value, the control is
 * reset on a new stream or a change of direction, and velocities at or above the minimum are
 * clamped and offered to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;
import java.util.Objects;

public final class FlingTracker {
    public final Context context;
    public final FloatValueControl listener;
    /**
     * The last velocity the control accepted, or 0 after a rejection; its sign decides whether the
     * next call counts as a direction change.
     */
    public float currentVelocity;
    /**
     * -1 marks that no event has been seen yet, so the first call recomputes the fling range
     * unless the event matches all three stored values.
     */
    public int lastAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Index 0 holds the minimum and index 1 the maximum fling velocity; Integer.MAX_VALUE at index
     * 0 switches tracking off.
     */
    public final int[] flingRange = new int[]{Integer.MAX_VALUE, 0};
    public VelocityTracker velocityTracker;

    public FlingTracker(Context context, FloatValueControl listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void trackFling(MotionEvent ev, int axis) {
        int sourceState = ev.getSource();
        int deviceId = ev.getDeviceId();
        int[] flingRange = this.flingRange;
        int justStarted;
        if (this.lastSource == sourceState
                && this.lastDeviceId == deviceId
                && this.lastAxis == axis) {
            // Same stream as the previous call: the cached range is kept and the control is not
            // forced to reset.
            justStarted = 0;
        } else {
            Context context = this.context;
            ViewConfiguration configuration = ViewConfiguration.get(context);
            int minDeviceId = ev.getDeviceId();
            int minSource = ev.getSource();
            int sdkInt = Build.VERSION.SDK_INT;
            int minTmp;
            if (sdkInt >= 34) {
                minTmp = FlingVelocityHelper.minFlingVelocity(configuration, minDeviceId, axis, minSource);
            } else {
                InputDevice device = InputDevice.getDevice(minDeviceId);
                // Without a motion range for this axis and source, the minimum becomes
                // Integer.MAX_VALUE, which switches tracking off below.
                if (device != null && device.getMotionRange(axis, minSource) != null) {
                    Resources resources = context.getResources();
                    // Only rotary-encoder scroll reads a platform dimen, and getIdentifier returns
                    // 0 when that resource is absent, which leads to Integer.MAX_VALUE. Every
                    // other input uses -1 to select ViewConfiguration's scaled minimum.
                    int minFlingVelocityDimenId = (minSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) ? resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android") : -1;
                    Objects.requireNonNull(configuration);
                    if (minFlingVelocityDimenId == -1) {
                        minTmp = configuration.getScaledMinimumFlingVelocity();
                    } else if (minFlingVelocityDimenId != 0) {
                        minTmp = resources.getDimensionPixelSize(minFlingVelocityDimenId);
                        // A negative pixel size is also turned into Integer.MAX_VALUE.
                        minTmp = (minTmp < 0) ? Integer.MAX_VALUE : minTmp;
                    } else {
                        minTmp = Integer.MAX_VALUE;
                    }
                } else {
                    minTmp = Integer.MAX_VALUE;
                }
            }
            flingRange[0] = minTmp;

            int maxDeviceId = ev.getDeviceId();
            int maxSource = ev.getSource();
            int maxTmp;
            if (sdkInt >= 34) {
                maxTmp = FlingVelocityHelper.maxFlingVelocity(configuration, maxDeviceId, axis, maxSource);
            } else {
                InputDevice device = InputDevice.getDevice(maxDeviceId);
                if (device != null && device.getMotionRange(axis, maxSource) != null) {
                    Resources resources = context.getResources();
                    // Mirrors the minimum lookup, but uses Integer.MIN_VALUE wherever the minimum
                    // used Integer.MAX_VALUE.
                    int maxFlingVelocityDimenId = (maxSource == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) ? resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android") : -1;
                    Objects.requireNonNull(configuration);
                    if (maxFlingVelocityDimenId == -1) {
                        maxTmp = configuration.getScaledMaximumFlingVelocity();
                    } else if (maxFlingVelocityDimenId != 0) {
                        maxTmp = resources.getDimensionPixelSize(maxFlingVelocityDimenId);
                        maxTmp = (maxTmp < 0) ? Integer.MIN_VALUE : maxTmp;
                    } else {
                        maxTmp = Integer.MIN_VALUE;
                    }
                } else {
                    maxTmp = Integer.MIN_VALUE;
                }
            }
            flingRange[1] = maxTmp;

            // Stored only after both bounds are set, so the next event from the same stream skips
            // this lookup and is not treated as just started.
            this.lastSource = sourceState;
            this.lastDeviceId = deviceId;
            this.lastAxis = axis;
            justStarted = 1;
        }
        // When flinging is switched off, any held tracker is recycled and the rest of the method
        // is skipped, so currentVelocity and the control stay untouched.
        if (flingRange[0] == Integer.MAX_VALUE) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        } else {
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            VelocityTracker velocityTracker = this.velocityTracker;
            velocityTracker.addMovement(ev);
            // Below SDK 34, rotary scroll velocity is computed here rather than by the tracker;
            // each tracker gets one VelocityRecord in the shared map, created on first use.
            if ((Build.VERSION.SDK_INT < 34) && (ev.getSource() == InputDevice.SOURCE_ROTARY_ENCODER)) {
                Map<VelocityTracker, VelocityRecord> map = VelocityTrackerHolder.velocityTrackers;
                if (!map.containsKey(velocityTracker)) {
                    map.put(velocityTracker, new VelocityRecord());
                }
                VelocityRecord ysState = map.get(velocityTracker);
                final long[] ysTimestamps = ysState.timestamps;
                final long eventTime = ev.getEventTime();
                // Forget the history once the pointer has been still for too long
                if ((ysState.count != 0) && ((eventTime - ysTimestamps[ysState.index]) > 40L)) {
                    ysState.count = 0;
                    ysState.velocity = 0.0f;
                }
                // The ring buffer has 20 slots, and its index advances before the write, so 19
                // wraps to 0. Count saturates at 20, so the oldest slot is then reused.
                final int newIndex = ysState.index = (ysState.index + 1) % 20;
                ysState.count = Math.min(ysState.count + 1, 20);
                ysState.axisValues[newIndex] = ev.getAxisValue(MotionEvent.AXIS_SCROLL);
                ysTimestamps[ysState.index] = eventTime;
            }
            // Units of 1000 give velocities per second, and Float.MAX_VALUE leaves them
            // effectively uncapped here; clamping to the fling range happens at the end.
            velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
            // Runs for any tracker that has a record and recomputes state.velocity from its
            // history; with fewer than two samples the result is 0.
            VelocityRecord state = VelocityTrackerHolder.velocityTrackers.get(velocityTracker);
            if (state != null) {
                float[] axisValues = state.axisValues;
                long[] timestamps = state.timestamps;
                int capacity = state.count;
                float velocityY;
                if (capacity >= 2) {
                    int newestIndex = state.index;
                    // The oldest live slot is count−1 steps behind the newest, wrapping around 20.
                    // For example, newest 3 with count 5 gives (3+20−4)%20 = 19, which covers
                    // slots 19, 0, 1, 2 and 3.
                    int oldestIndex = (newestIndex + 20 - (capacity - 1)) % 20;
                    long newestTime = timestamps[newestIndex];
                    long oldestTime;
                    // Drop samples older than 100 ms
                    while (true) {
                        oldestTime = timestamps[oldestIndex];
                        if (newestTime - oldestTime <= 100L) {
                            break;
                        }
                        // Trimming lowers the stored count itself, so dropped samples stay dropped
                        // on later calls.
                        state.count--;
                        oldestIndex = (oldestIndex + 1) % 20;
                    }
                    if (state.count >= 2) {
                        if (state.count == 2) {
                            int nextIndex = (oldestIndex + 1) % 20;
                            long nextTime = timestamps[nextIndex];
                            if (oldestTime == nextTime) {
                                velocityY = 0.0f;
                            } else {
                                // With exactly two samples, the result is the newer sample's axis
                                // value divided by the gap in milliseconds.
                                velocityY = axisValues[nextIndex] / (nextTime - oldestTime);
                            }
                        } else {
                            // Impulse estimate: accumulate the work of each segment
                            float work = 0.0f;
                            int samples = 0;
                            for (int step = 0; step < state.count - 1; step++) {
                                long startTime = timestamps[(step + oldestIndex) % 20];
                                int endIndex = (step + oldestIndex + 1) % 20;
                                // A segment with equal timestamps would divide by zero, so it is
                                // skipped and not counted in samples.
                                if (timestamps[endIndex] == startTime) {
                                    continue;
                                }
                                samples++;
                                // Work is kept as ½v², so the velocity before a segment is
                                // recovered as sign·√(2|work|).
                                float previousVelocity = (work < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                                float segmentVelocity = axisValues[endIndex] / (timestamps[endIndex] - startTime);
                                // Each segment adds |v|·(v − previous), and the first counted
                                // segment is halved. With two segments both at 2 units/ms, work
                                // becomes 4, is halved to 2, then gains 2·(2−2) = 0, giving √4 = 2
                                // units/ms.
                                work += Math.abs(segmentVelocity) * (segmentVelocity - previousVelocity);
                                if (samples == 1) {
                                    work = work * 0.5f;
                                }
                            }
                            velocityY = (work < 0.0f ? -1.0f : 1.0f) * (float) Math.sqrt(Math.abs(work) * 2.0f);
                        }
                    } else {
                        velocityY = 0.0f;
                    }
                } else {
                    velocityY = 0.0f;
                }
                // The per-millisecond estimate times 1000 gives units per second, matching
                // computeCurrentVelocity(1000) above, and it is then clamped to ±Float.MAX_VALUE.
                state.velocity = velocityY * 1000;
                float maxVelocity = Math.abs(Float.MAX_VALUE);
                if (state.velocity < -maxVelocity) {
                    state.velocity = -maxVelocity;
                } else if (state.velocity > maxVelocity) {
                    state.velocity = maxVelocity;
                }
            }

            float xVelocity;
            // From SDK 34 the tracker reports any axis. Below that, only X and Y come from the
            // tracker, scroll comes from the record, and any other axis reads as 0.
            if (Build.VERSION.SDK_INT >= 34) {
                xVelocity = VelocityTrackerHolder.AxisVelocityHelper.getAxisVelocity(velocityTracker, axis);
            } else if (axis == MotionEvent.AXIS_X) {
                xVelocity = velocityTracker.getXVelocity();
            } else if (axis == MotionEvent.AXIS_Y) {
                xVelocity = velocityTracker.getYVelocity();
            } else {
                VelocityRecord velocityRecord = VelocityTrackerHolder.velocityTrackers.get(velocityTracker);
                if (velocityRecord != null && axis == MotionEvent.AXIS_SCROLL) {
                    xVelocity = velocityRecord.velocity;
                } else {
                    xVelocity = 0.0f;
                }
            }

            FloatValueControl listener = this.listener;
            // The control's value scales the raw velocity, so a negative value flips the
            // direction.
            float xVelocity2 = listener.getValue() * xVelocity;
            float xSum = Math.signum(xVelocity2);
            // Reset happens on a new stream, or when the sign becomes nonzero and differs from the
            // stored sign. A zero result leaves the control alone, but moving from a stored 0 to
            // any nonzero sign also resets it.
            if (justStarted != 0 || (xSum != Math.signum(this.currentVelocity) && xSum != 0.0f)) {
                listener.reset();
            }
            // Velocities below the minimum leave currentVelocity unchanged. At or above it, the
            // value is clamped to ±maximum; with a maximum of 8000, −9000 becomes −8000.
            if (!(Math.abs(xVelocity2) < flingRange[0])) {
                int maxFlingVelocity = flingRange[1];
                float clamped = Math.max(-maxFlingVelocity, Math.min(xVelocity2, maxFlingVelocity));
                // The boolean from setValue decides whether the clamped velocity is remembered or
                // replaced by 0.
                this.currentVelocity = listener.setValue(clamped) ? clamped : 0.0f;
            }

        }
    }
}
