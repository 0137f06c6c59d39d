/*
 * Detects a shake from sensor events by keeping a sliding window of recent samples. Each sample is
 * marked positive when the event's vector magnitude is large. onSensorChanged drops old samples,
 * appends the new one, and calls the listener when enough of a long enough window is positive,
 * then empties the window. Removed samples go onto the SamplePool free list and are reused before
 * new ones are allocated. The window is plain shared state with no locking.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public Sensor sensor;
    public final ShakeListener listener;
    public final SampleWindow window = new SampleWindow();

    public interface ShakeListener {
        void onShake();
    }

    public static final class Sample {
        public long timestampNs;
        public boolean positive;
        public Sample next;
    }

    public static final class SamplePool {
        public Sample head;
    }

    public static final class SampleWindow {
        public Sample newest;
        public Sample oldest;
        public int size;
        public int positiveCount;
        public final SamplePool pool = new SamplePool();
    }

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    
    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    
    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float f = values[0];
        float f2 = values[1];
        float f3 = values[2];
        // Compares the squared magnitude with 169 to avoid a square root, so a sample is positive
        // when the magnitude exceeds 13. For example, (10, 9, 0) gives 181 > 169.
        boolean gForce2 = ((f3 * f3) + ((f2 * f2) + (f * f))) > 169;
        long timestampNs = event.timestamp;
        SampleWindow sampleWindow = this.window;
        SamplePool samplePool = sampleWindow.pool;
        // SensorEvent timestamps are in nanoseconds, so samples more than 0.5 s older than this
        // event may be removed.
        long cutoff = timestampNs - 500000000;
        int i = sampleWindow.size;
        // Trimming stops once fewer than four samples remain, so a slow stream keeps at least
        // three samples. The difference form cutoff - timestamp keeps the age test correct even if
        // the long values wrap around.
        while (i >= 4) {
            Sample sample = sampleWindow.oldest;
            if (sample == null || cutoff - sample.timestampNs <= 0) {
                break;
            }
            if (sample.positive) {
                sampleWindow.positiveCount--;
            }
            sampleWindow.size = i - 1;
            Sample sample2 = sample.next;
            sampleWindow.oldest = sample2;
            if (sample2 == null) {
                sampleWindow.newest = null;
            }
            sample.next = samplePool.head;
            samplePool.head = sample;
            i--;
        }
        Sample sample3 = samplePool.head;
        if (sample3 == null) {
            sample3 = new Sample();
        } else {
            samplePool.head = sample3.next;
        }
        sample3.timestampNs = timestampNs;
        sample3.positive = gForce2;
        sample3.next = null;
        Sample sample4 = sampleWindow.newest;
        if (sample4 != null) {
            sample4.next = sample3;
        }
        sampleWindow.newest = sample3;
        if (sampleWindow.oldest == null) {
            sampleWindow.oldest = sample3;
        }
        int i2 = i + 1;
        sampleWindow.size = i2;
        if (gForce2) {
            sampleWindow.positiveCount++;
        }
        Sample sample5 = sampleWindow.oldest;
        // Fires only when the window spans at least 250 ms and the positives reach about three
        // quarters of the size, computed with shifts as size/2 + size/4. For example, a size of 5
        // needs 2 + 1 = 3 positives.
        if (sample5 == null || (timestampNs - sample5.timestampNs) < 250000000 || sampleWindow.positiveCount < ((i2 >> 1) + (i2 >> 2))) {
            return;
        }
        // Returns every sample to the pool and resets the counts, so the next shake needs a fresh
        // window.
        while (true) {
            Sample sample6 = sampleWindow.oldest;
            if (sample6 == null) {
                break;
            }
            sampleWindow.oldest = sample6.next;
            SamplePool samplePool2 = sampleWindow.pool;
            sample6.next = samplePool2.head;
            samplePool2.head = sample6;
        }
        sampleWindow.newest = null;
        sampleWindow.size = 0;
        sampleWindow.positiveCount = 0;
        this.listener.onShake();
    }
}
