/*
 * Encodes objects into the protobuf wire format on an OutputStream. Each field's number and
 * integer format come from the ProtobufConfig property of its FieldDescriptor. writeObject
 * dispatches on runtime type: strings, byte arrays and nested messages are length-delimited,
 * doubles and floats are fixed-width little-endian, and integers are varints or fixed-width as
 * configured. Nested messages are encoded twice, first into a byte counter to learn the length
 * prefix and then into the real stream, by swapping the outputStream field.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;
import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Descriptor named key with field number 1 and the default integer format, built once when the
     * class loads, as VALUE_DESCRIPTOR is with number 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;

    public static final MapEntryEncoder2 NOOP_WRITER;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * One context is shared by every value-encoder call, and writeObject resets its three fields
     * before each use.
     */
    public final FieldEncoderContext2 context = new FieldEncoderContext2(this);
    public final ObjectEncoder fallbackEncoder;
    public final HashMap objectEncoders;
    /**
     * Not final: writeNested points it at a byte counter during the measuring pass and then
     * restores it.
     */
    public OutputStream outputStream;
    public final HashMap valueEncoders;

    static {
        Class<ProtobufConfig> configClass = ProtobufConfig.class;
        zzfd defaultEncoding = zzfd.DEFAULT;
        HashMap map = MapFactory.hashMapOf(configClass, new ProtobufAnnotation(1, defaultEncoding));
        KEY_DESCRIPTOR = new FieldDescriptor("key", CaptureRequestKeys.unmodifiableCopy(map));
        HashMap map2 = MapFactory.hashMapOf(ProtobufConfig.class, new ProtobufAnnotation(2, defaultEncoding));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", CaptureRequestKeys.unmodifiableCopy(map2));
        NOOP_WRITER = new MapEntryEncoder2();
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ObjectEncoder objectEncoder) {
        this.outputStream = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        // Both maps are looked up by exact runtime class, so a subclass of a registered type does
        // not match.
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
    }

    /**
     * When z is true, 0.0 is left out, and -0.0 too, since it compares equal. Otherwise the tag
     * uses wire type 1 and eight little-endian bytes follow.
     */
    public final void writeDouble(@NonNull FieldDescriptor fieldDescriptor, double d, boolean z) throws IOException {
        if (!z || d != 0.0d) {
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
            this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
        }
    }

    /**
     * The ordinal of the configured format picks the encoding: 0 writes a plain varint, 1 a zigzag
     * varint, 2 wire type 5 with four little-endian bytes, and any other ordinal writes nothing. A
     * missing ProtobufConfig throws EncodingException, but only for a value that is not skipped as
     * zero.
     */
    public final void writeInt(@NonNull FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            ProtobufConfig protobufConfig = fieldDescriptor.getProperty(ProtobufConfig.class);
            if (protobufConfig != null) {
                ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) protobufConfig;
                int i2 = protobufAnnotation.number;
                zzfd format = protobufAnnotation.format;
                int ordinal = format.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            writeVarint32((i2 << 3) | 5);
                            this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                            return;
                        }
                        return;
                    }
                    // zigzag encoding for signed values
                    writeVarint32(i2 << 3);
                    // Zigzag maps small negatives to small numbers: -1 gives (-1) ^ (-2) = 1, and
                    // 1 gives 0 ^ 2 = 2.
                    writeVarint32((i >> 31) ^ (i + i));
                    return;
                }
                writeVarint32(i2 << 3);
                // A negative int goes out as its unsigned 32-bit value, taking five bytes.
                writeVarint32(i);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Same dispatch as writeInt for 64-bit values. Ordinal 2 uses wire type 1 and eight
     * little-endian bytes, and ordinal 1 zigzags with a 63-bit shift.
     */
    public final void writeLong(@NonNull FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
        if (!z || j != 0) {
            ProtobufConfig protobufConfig = fieldDescriptor.getProperty(ProtobufConfig.class);
            if (protobufConfig != null) {
                ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) protobufConfig;
                int i = protobufAnnotation.number;
                zzfd format = protobufAnnotation.format;
                int ordinal = format.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            writeVarint32((i << 3) | 1);
                            this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
                            return;
                        }
                        return;
                    }
                    // zigzag encoding for signed values
                    writeVarint32(i << 3);
                    writeVarint64((j >> 63) ^ (j + j));
                    return;
                }
                writeVarint32(i << 3);
                writeVarint64(j);
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * The encoder runs twice here and must write identical bytes both times, or the length prefix
     * will not match the body that follows.
     */
    public final void writeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        // first pass only counts the bytes so the length prefix can be written
        ByteCountingStream byteCountingStream = new ByteCountingStream();
        byteCountingStream.count = 0L;
        long j;
        try {
            OutputStream outputStream2 = this.outputStream;
            this.outputStream = byteCountingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restored even when the measuring encode throws, so later writes never land in
                // the counter.
                this.outputStream = outputStream2;
            }
            j = byteCountingStream.count;
        } catch (Throwable th) {
            // A close failure is attached as suppressed before the original error is rethrown.
            try {
                byteCountingStream.close();
            } catch (Throwable th3) {
                th.addSuppressed(th3);
            }
            throw th;
        }
        byteCountingStream.close();
        // With z true, a message that counted zero bytes is omitted. Otherwise the tag with wire
        // type 2, the varint length and the body are written.
        if (!z || j != 0) {
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint64(j);
            objectEncoder.encode(obj, this);
        }
    }

    /**
     * Writes seven bits per byte, low group first, with the high bit set on every byte but the
     * last; 300 becomes 0xAC 0x02. The unsigned shift ends the loop after at most five bytes,
     * negatives included.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.outputStream.write((i & 127) | 128);
            i >>>= 7;
        }
        this.outputStream.write(i & 127);
    }

    /**
     * The 64-bit form of writeVarint32 takes up to ten bytes; the int cast is harmless because
     * only the low seven bits are kept.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.outputStream.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.outputStream.write(((int) j) & 127);
    }

    @Override // ObjectEncoderContext
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override // ObjectEncoderContext
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        writeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override // ObjectEncoderContext
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int i) throws IOException {
        writeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override // ObjectEncoderContext
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, double d) throws IOException {
        writeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override // ObjectEncoderContext
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long j) throws IOException {
        writeLong(fieldDescriptor, j, true);
        return this;
    }

    /**
     * Null writes nothing, and z asks for default values to be skipped. Collection elements and
     * map entries are written with z false, so zero items still appear.
     */
    public final void writeObject(@NonNull FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj != null) {
            if (obj instanceof CharSequence) {
                // A string becomes tag (field << 3) | 2, then its UTF-8 byte length, then the
                // bytes: field 3 holding "hi" gives 26, 2 and the two bytes.
                CharSequence charSequence = (CharSequence) obj;
                if (!z || charSequence.length() != 0) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                    byte[] bytes = charSequence.toString().getBytes(UTF8);
                    writeVarint32(bytes.length);
                    this.outputStream.write(bytes);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                // Each element is written as its own field with the same number, giving repeated
                // fields rather than a packed list.
                for (Object element : (Collection) obj) {
                    writeObject(fieldDescriptor, element, false);
                }
                return;
            }
            if (obj instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    writeNested(NOOP_WRITER, fieldDescriptor, entry, false);
                }
                return;
            }
            if (obj instanceof Double) {
                writeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
                return;
            }
            // Float is handled apart from the general Number case, which would otherwise send it
            // through writeLong; its branch is at the end.
            if (!(obj instanceof Float)) {
                if (obj instanceof Number) {
                    // Every other Number, Integer and Short included, is widened with longValue.
                    writeLong(fieldDescriptor, ((Number) obj).longValue(), z);
                    return;
                }
                if (obj instanceof Boolean) {
                    writeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                    return;
                }
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    if (!z || bArr.length != 0) {
                        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                        writeVarint32(bArr.length);
                        this.outputStream.write(bArr);
                        return;
                    }
                    return;
                }
                // Lookup order: object encoders, then value encoders, then Countable, Enum, and
                // finally the fallback encoder as a nested message.
                ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    writeNested(objectEncoder, fieldDescriptor, obj, z);
                    return;
                }
                Encoder encoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (encoder != null) {
                    FieldEncoderContext2 fieldEncoderContext2 = this.context;
                    fieldEncoderContext2.valueEncoded = false;
                    fieldEncoderContext2.fieldName = fieldDescriptor;
                    fieldEncoderContext2.nested = z;
                    encoder.encode(obj, fieldEncoderContext2);
                    return;
                }
                // Countable and Enum always pass z as true, whatever the caller's z, so a count or
                // ordinal of 0 is omitted even inside a collection.
                if (obj instanceof Countable) {
                    writeInt(fieldDescriptor, ((Countable) obj).count(), true);
                    return;
                } else if (obj instanceof Enum) {
                    writeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                    return;
                } else {
                    writeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                    return;
                }
            }
            // Floats use wire type 5 and four little-endian bytes; 0.0f and -0.0f are omitted when
            // z is true.
            float floatValue = ((Float) obj).floatValue();
            if (!z || floatValue != 0.0f) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        }
    }

    /**
     * Throws EncodingException when the descriptor has no ProtobufConfig. The tags for doubles,
     * floats, strings, byte arrays and nested fields all depend on this number.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        ProtobufConfig protobufConfig = fieldDescriptor.getProperty(ProtobufConfig.class);
        if (protobufConfig != null) {
            return ((ProtobufAnnotation) protobufConfig).number;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }
}
