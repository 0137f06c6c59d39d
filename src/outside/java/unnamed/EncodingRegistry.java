/*
 * Abstract base for a report record that exposes its event. Its static initializer builds one
 * shared ProtoEncoder that maps seven report classes to their object encoders.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class EncodingRegistry {

    /**
     * Built once, when the class is loaded, and shared by all users.
     */
    public static final ProtoEncoder encoderConfig;

    public abstract ReportEvent getEvent();

    static {
        HashMap encoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        encoders.put(EncodingRegistry.class, EncodingRegistryEncoder.INSTANCE);
        // Each class added as an object encoder is also removed from the value encoders, so no
        // class is in both maps; here the value map stays empty.
        valueEncoders.remove(EncodingRegistry.class);
        encoders.put(ReportEvent.class, ReportEventEncoder.INSTANCE);
        valueEncoders.remove(ReportEvent.class);
        encoders.put(ReportStorage.class, ReportStorageEncoder.INSTANCE);
        valueEncoders.remove(ReportStorage.class);
        encoders.put(ReportSource.class, ReportSourceEncoder.INSTANCE);
        valueEncoders.remove(ReportSource.class);
        encoders.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        valueEncoders.remove(LogEventDropped.class);
        encoders.put(ReportMetrics.class, ReportMetricsEncoder.INSTANCE);
        valueEncoders.remove(ReportMetrics.class);
        encoders.put(ReportWindow.class, ReportWindowEncoder.INSTANCE);
        valueEncoders.remove(ReportWindow.class);
        // The encoder gets copies of both maps, so later changes to the local maps wouldn't reach
        // it.
        encoderConfig = new ProtoEncoder(new HashMap<>(encoders), new HashMap<>(valueEncoders), ((ProtoEncoder.Defaults) null).fallbackEncoder);
    }
}
