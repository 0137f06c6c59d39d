/*
 * Firebase ObjectEncoder that writes a MetricsSnapshot as one field, storageMetrics, through a
 * shared singleton.
 */
package unnamed;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for {@link MetricsSnapshot}
 */
public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_FIELD;

    static {
        // The descriptor is built once at class load, carrying a Protobuf annotation produced
        // after setting a builder field to 1.
        AtProtobuf protobuf = AtProtobuf.b();
        protobuf.a = 1;
        HashMap properties = PropertyMaps.singleton(Protobuf.class, protobuf.a());
        STORAGE_METRICS_FIELD = new FieldDescriptor("storageMetrics", MapUtils.toProperties(properties));
    }

    @Override
    public final void encode(Object value, Object c) throws IOException {
        MetricsSnapshot metrics = (MetricsSnapshot) value;
        ObjectEncoderContext context = (ObjectEncoderContext) c;

        // value must be a MetricsSnapshot and c an ObjectEncoderContext, or the casts throw
        // ClassCastException.
        context.add(STORAGE_METRICS_FIELD, metrics.storageMetrics);
    }
}
