/*
 * Records readings of one sensor type as JSON. run() registers this object as a listener on the
 * given Handler and copies sensor description fields plus a type label into data. onSensorChanged
 * appends throttled samples to list. stop() unregisters, attaches list to data and returns data. A
 * static counter shared by all instances keeps registration below 120 at once, and a null handler
 * or missing sensor makes run() do nothing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import lib.android.paypal.com.magnessdk.c$a;
import lib.android.paypal.com.magnessdk.c$l;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SensorSampler
        extends SensorJob
        implements SensorEventListener {

    // Number of sensor listeners currently registered by all samplers
    public static final AtomicInteger ocular = new AtomicInteger(0);
    public final    Handler           handler;
    public final    SensorManager     dante;
    public final    Sensor            sensor;
    public final    int               type;
    public          JSONObject        data;
    public          JSONArray         list;
    public          JSONArray         list2;

    /**
     * Holds the time in milliseconds of the last kept sample; starting at 0 lets the first event
     * pass the gap test.
     */
    public long dabble = 0;

    public SensorSampler(AppContext context, Handler handler, int i) {
        this.handler = handler;
        this.dante = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.type = i;
        this.data = new JSONObject();
        this.list = new JSONArray();
        this.list2 = new JSONArray();
        // getDefaultSensor returns null when the device has no sensor of this type, and both run()
        // and stop() check for that.
        this.sensor = this.dante.getDefaultSensor(this.type);
    }


    /**
     * Must follow a run() that registered, because it lowers the shared listener count that run()
     * raised.
     */
    public final JSONObject stop() {
        if (this.sensor == null) {
            return new JSONObject();
        }
        this.dante.unregisterListener(this, this.sensor);
        AtomicInteger atomicInteger = ocular;
        // The decrement is skipped at zero, so an extra stop() cannot drive the shared count below
        // zero.
        if (!(atomicInteger == null || atomicInteger.get() <= 0)) {
            atomicInteger.getAndDecrement();
        }
        try {
            // Puts list under the SENSOR_PAYLOAD key and also appends data to list2. A second
            // stop() replaces that key and appends data to list2 again.
            this.data.put(c$a.SENSOR_PAYLOAD.toString(), this.list);
            this.list2.put(this.data);
        } catch (JSONException e) {
            ErrorLogger.log(SensorSampler.class, e);
        }
        return this.data;
    }

    public final void onAccuracyChanged(Sensor sensor2, int i) {
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        // With the last kept sample at 1000 ms, an event at 1025 is dropped because the gap must
        // exceed 25, while one at 1026 is kept and moves dabble to 1026.
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.dabble;
        JSONArray jSONArray;
        // Sample at most every 25 ms and keep at most 150 samples
        if (currentTimeMillis - j > 25 && this.list.length() < 150) {
            jSONArray = new JSONArray();
            // Each sample row holds values[0] to values[2] as decimal strings, each widened to
            // double first, followed by the wall-clock time as a number.
            jSONArray.put(String.valueOf((double) sensorEvent.values[0]));
            jSONArray.put(String.valueOf((double) sensorEvent.values[1]));
            jSONArray.put(String.valueOf((double) sensorEvent.values[2]));
            jSONArray.put(currentTimeMillis);
            this.list.put(jSONArray);
            this.dabble = currentTimeMillis;
        }
    }

    public final void run() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            SensorManager sensorManager = this.dante;
            Sensor sensor2 = this.sensor;
            if (sensor2 != null) {
                try {
                    AtomicInteger atomicInteger = ocular;
                    if (atomicInteger != null && atomicInteger.get() < 120) {
                        // 50000 is the sampling period in microseconds, 50 ms, and events arrive
                        // on handler2's thread.
                        sensorManager.registerListener(this, sensor2, 50000, handler2);
                        atomicInteger.getAndIncrement();
                        JSONObject sensorInfo = lib.android.paypal.com.magnessdk.a.d(sensor2);
                        JSONObject jSONObject = this.data;
                        Iterator<String> keys = sensorInfo.keys();
                        while (true) {
                            if (keys.hasNext()) {
                                String next = keys.next();
                                // Keys already in data keep their value, and only new keys from
                                // sensorInfo are copied. A failed put is logged and the loop
                                // continues.
                                if (!jSONObject.has(next)) {
                                    try {
                                        jSONObject.put(next, sensorInfo.opt(next));
                                    } catch (JSONException e) {
                                        ErrorLogger.log(lib.android.paypal.com.magnessdk.a.class, e);
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                        this.data = jSONObject;
                        // Sensor.TYPE_ACCELEROMETER (1), TYPE_GYROSCOPE (4) and
                        // TYPE_MAGNETIC_FIELD (2) get the labels AC, GY and MG under SENSOR_TYPE;
                        // any other type gets no label.
                        int i = this.type;
                        if (i == 1) {
                            this.data.put(c$a.SENSOR_TYPE.toString(), c$l.AC.toString());
                        }
                        if (i == 4) {
                            this.data.put(c$a.SENSOR_TYPE.toString(), c$l.GY.toString());
                        }
                        if (i == 2) {
                            this.data.put(c$a.SENSOR_TYPE.toString(), c$l.MG.toString());
                        }
                    }
                } catch (JSONException e2) {
                    // A JSONException from a label put is logged and run() returns normally, with
                    // the listener already registered and counted.
                    ErrorLogger.log(SensorSampler.class, e2);
                }
            }
        }
    }
}
