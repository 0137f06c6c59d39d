/*
 * Encodes an object into a byte stream by finding an encoder for its exact class in the
 * object-encoder map. Each call builds a new proto writer over the stream. The writer shares the
 * object encoders, the value encoders and the fallback encoder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder {
    public final HashMap objectEncoders;
    public final EntityEncoder<Object> fallbackEncoder;
    public final HashMap valueEncoders;

    /**
     * Holds only a shared DefaultConfig instance.
     */
    public static final class Config2 implements EncoderConfigurable<Config2> {
        public static final DefaultConfig DEFAULT = new DefaultConfig();
    }

    public ProtoEncoder(HashMap hashMap, HashMap hashMap2, DefaultConfig defaultConfig) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        // The default config acts as the fallback encoder handed to every writer.
        this.fallbackEncoder = defaultConfig;
    }

    public final void encode(@NonNull Object obj, @NonNull ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object contextDefault = com.google.firebase.encoders.proto.b.f;
        HashMap hashMap = this.valueEncoders;
        EntityEncoder<Object> objectEncoder = this.fallbackEncoder;
        HashMap hashMap2 = this.objectEncoders;
        com.google.firebase.encoders.proto.b bVar = new com.google.firebase.encoders.proto.b(byteArrayOutputStream, hashMap2, hashMap, objectEncoder);
        // A null object writes nothing and returns, even though the writer was already created.
        if (obj == null) {
            return;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type finds no
        // encoder.
        BaseEncoder objectEncoder2 = (EntityEncoder) hashMap2.get(obj.getClass());
        if (objectEncoder2 != null) {
            objectEncoder2.encode(obj, bVar);
            return;
        }
        // The message names the class that had no encoder.
        throw new EncodingException("No encoder for " + obj.getClass());
    }
}
