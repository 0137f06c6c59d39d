/*
 * Serialises objects into protobuf wire format on output. encodeInternal chooses the encoding from
 * the value's runtime type. Strings and byte arrays are written length-delimited, and Double and
 * Float as little-endian fixed fields. Other numbers and booleans go through the varint paths, and
 * collections and maps become repeated fields. Remaining objects go to registered object or value
 * encoders, then a numbered or enum path, and finally the fallback encoder. Field numbers and
 * integer encodings come from the BarcodeEvent2 annotation on each FieldDescriptor. Each nested
 * message is encoded twice: first into a counting stream to measure its length, then into the real
 * output.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_code_scanner.zzag;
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

/**
 * {@link ObjectEncoderContext} that writes values in protobuf wire format to {@link #output}.
 */
public final class ProtoDataEncoder implements ObjectEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  /**
   * These are the descriptors for map-entry fields: key carries field number 1 and value carries
   * field number 2, each with the default integer encoding.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final MapEntryEncoder OBJECT_ENCODER;

  static {
    zzag encoding = zzag.DEFAULT;
    CodeScannerFieldEncoder keyAnnotation = new CodeScannerFieldEncoder(1, encoding);
    HashMap keyProperties = new HashMap<>();
    keyProperties.put(BarcodeEvent2.class, keyAnnotation);
    KEY_DESCRIPTOR = new FieldDescriptor("key", MapWrappers.unmodifiable(keyProperties));
    CodeScannerFieldEncoder valueAnnotation = new CodeScannerFieldEncoder(2, encoding);
    HashMap valueProperties = new HashMap<>();
    valueProperties.put(BarcodeEvent2.class, valueAnnotation);
    VALUE_DESCRIPTOR = new FieldDescriptor("value", MapWrappers.unmodifiable(valueProperties));
    // OBJECT_ENCODER is the encoder encodeInternal applies to every Map entry.
    OBJECT_ENCODER = MapEntryEncoder.INSTANCE;
  }

  /**
   * output is not final because encodeNested temporarily swaps in a counting stream and restores
   * it afterwards.
   */
  public OutputStream output;
  /**
   * Both encoder maps are looked up by the exact runtime class, so a subclass does not match an
   * entry registered for its parent.
   */
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final ObjectEncoder fallbackEncoder;
  /**
   * A single collector is reused for every value-encoder call, which is why encodeInternal resets
   * its fields before each use.
   */
  public final FieldEncoderContext collector = new FieldEncoderContext(this);

  public ProtoDataEncoder(
      ByteArrayOutputStream output,
      HashMap objectEncoders,
      HashMap valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.output = output;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Get the field number associated with the field descriptor or throws an exception if no field
   * number has been set.
   */
  public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
    BarcodeEvent2 annotation =
        fieldDescriptor.getAnnotation(BarcodeEvent2.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    // The annotation must be a CodeScannerFieldEncoder; any other implementation fails this cast
    // with ClassCastException.
    return ((CodeScannerFieldEncoder) annotation).tag;
  }

  @NonNull
  @Override
  public ObjectEncoderContext add(@NonNull FieldDescriptor field, Object value) throws IOException {
    // Passing true means a null value, an empty string, an empty byte array or a zero produces no
    // bytes at all.
    encodeInternal(field, value, true); // value could be a nested message
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext addBoolean(@NonNull FieldDescriptor field, boolean value)
      throws IOException {
    // false is encoded as 0, so the default-value rule drops it and no field is written.
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, true);
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value)
      throws IOException {
    encodeLong(field, value, true);
    return this;
  }

  @NonNull
  @Override
  public ObjectEncoderContext addDouble(@NonNull FieldDescriptor field, double value)
      throws IOException {
    encodeDouble(field, value, true);
    return this;
  }

  public void encodeInt(
      @NonNull FieldDescriptor field, int value, boolean zeroIsDefault) throws IOException {
    // With zeroIsDefault set, a 0 writes nothing, not even the tag, which matches proto3 omission
    // of default values.
    if (zeroIsDefault && value == 0) {
      return;
    }

    final BarcodeEvent2 annotation =
        field.getAnnotation(BarcodeEvent2.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    CodeScannerFieldEncoder codeScanner = (CodeScannerFieldEncoder) annotation;

    final int fieldNumber = codeScanner.tag;
    // Dispatch uses the encoding enum's ordinal: 0 is a plain varint, 1 is zigzag and 2 is
    // fixed32. Any other ordinal writes nothing, not even the tag.
    switch (codeScanner.intEncoding.ordinal()) {
      case 1:
        // zigzag varint
        writeVarint32(fieldNumber << 3);
        // Zigzag maps signed values to small unsigned ones: -1 becomes 1, 1 becomes 2 and -2
        // becomes 3. The tag before it uses wire type 0.
        writeVarint32((value << 1) ^ (value >> 31));
        break;
      case 0:
        // plain varint
        writeVarint32(fieldNumber << 3);
        // A negative int is written as its 32-bit pattern, so -1 becomes the five bytes FF FF FF
        // FF 0F.
        writeVarint32(value);
        break;
      case 2:
        // fixed 32 bit
        writeVarint32((fieldNumber << 3) | 5);
        // Wire type 5 marks a fixed 32-bit field; the value follows as four little-endian bytes,
        // so 1 is 01 00 00 00.
        output.write(
            ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        break;
      default:
        break;
    }
  }

  public void encodeLong(
      @NonNull FieldDescriptor field, long value, boolean zeroIsDefault) throws IOException {
    // Same default rule as encodeInt: with zeroIsDefault set, 0L writes nothing.
    if (zeroIsDefault && value == 0) {
      return;
    }

    final BarcodeEvent2 annotation =
        field.getAnnotation(BarcodeEvent2.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    CodeScannerFieldEncoder codeScannerFieldEncoder = (CodeScannerFieldEncoder) annotation;

    final int fieldNumber = codeScannerFieldEncoder.tag;
    switch (codeScannerFieldEncoder.intEncoding.ordinal()) {
      case 1:
        // zigzag varint
        writeVarint32(fieldNumber << 3);
        // Zigzag on 64 bits uses an arithmetic shift by 63, so -1L becomes 1 and Long.MIN_VALUE
        // becomes the all-ones pattern.
        writeVarint64((value << 1) ^ (value >> 63));
        break;
      case 0:
        // plain varint
        writeVarint32(fieldNumber << 3);
        // A negative long always takes ten varint bytes here.
        writeVarint64(value);
        break;
      case 2:
        // fixed 64 bit
        writeVarint32((fieldNumber << 3) | 1);
        // Wire type 1 marks a fixed 64-bit field, followed by eight little-endian bytes.
        output.write(
            ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        break;
      default:
        break;
    }
  }

  public void encodeDouble(
      @NonNull FieldDescriptor field, double value, boolean zeroIsDefault) throws IOException {
    // -0.0 == 0 is true, so negative zero is dropped just like positive zero.
    if (zeroIsDefault && value == 0) {
      return;
    }

    // write tag and type
    writeVarint32((getFieldNumber(field) << 3) | 1);

    // The field number comes from getFieldNumber, so the annotation's integer encoding is ignored
    // and a double is always written as fixed 64-bit.
    output.write(
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  public void encodeInternal(
      @NonNull FieldDescriptor field, Object obj, boolean zeroIsDefault) throws IOException {
    // A null value produces nothing, whatever zeroIsDefault says; this also drops null elements
    // inside collections.
    if (obj == null) {
      return;
    }

    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (zeroIsDefault && charSequence.length() == 0) {
        return;
      }
      // write tag and type
      writeVarint32((getFieldNumber(field) << 3) | 2);

      // The length prefix counts UTF-8 bytes, not chars, so a character that encodes to two bytes
      // adds 2 to the length.
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else if (obj instanceof Collection) {
      // Elements are written with zeroIsDefault false, so a list [0, 0] produces two fields rather
      // than none.
      for (Object o : (Collection) obj) {
        encodeInternal(field, o, false);
      }
    } else if (obj instanceof Map) {
      for (Map.Entry entry : ((Map<?, ?>) obj).entrySet()) {
        // Each map entry becomes its own nested message on the same field number, written even
        // when the entry encodes to zero bytes.
        encodeNested(OBJECT_ENCODER, field, entry, false);
      }
    } else if (obj instanceof Double) {
      encodeDouble(field, (Double) obj, zeroIsDefault);
    } else if (obj instanceof Float) {
      Float eventValue = (Float) obj;
      // -0f also equals 0, so negative zero is dropped here as well.
      if (zeroIsDefault && eventValue == 0) {
        return;
      }

      // write type
      writeVarint32((getFieldNumber(field) << 3) | 5);
      output.write(
          ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(eventValue).array());
    } else if (obj instanceof Number) {
      // Every other Number widens to long and takes the long path, so an Integer -1 under a plain
      // varint encoding takes ten bytes.
      encodeLong(field, ((Number) obj).longValue(), zeroIsDefault);
    } else if (obj instanceof Boolean) {
      encodeInt(field, ((Boolean) obj) ? 1 : 0, zeroIsDefault);
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (zeroIsDefault && bytes.length == 0) {
        return;
      }
      // write tag and type
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      output.write(bytes);
    } else {
      // Lookup order decides the result: a registered object encoder beats a value encoder, which
      // beats ProtoNumbered, then Enum, then the fallback encoder.
      ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(obj.getClass());
      if (objectEncoder != null) {
        encodeNested(objectEncoder, field, obj, zeroIsDefault);
        return;
      }
      ValueEncoder encoder = (ValueEncoder) valueEncoders.get(obj.getClass());
      if (encoder != null) {
        // The collector is reset before each value encoder so values from the previous field are
        // not carried over; isInline takes the caller's zeroIsDefault.
        collector.hasValue = false;
        collector.fieldDescriptor = field;
        collector.isInline = zeroIsDefault;
        encoder.encode(obj, collector);
        return;
      }
      if (obj instanceof ProtoNumbered) {
        // Numbered and enum values always pass true, so number 0 or an enum's first constant is
        // omitted even inside a collection.
        encodeInt(field, ((ProtoNumbered) obj).getNumber(), true);
        return;
      }
      if (obj instanceof Enum) {
        encodeInt(field, ((Enum<?>) obj).ordinal(), true);
        return;
      }
      encodeNested(fallbackEncoder, field, obj, zeroIsDefault);
    }
  }

  /** Measures the encoded size first, then writes the length-delimited nested message. */
  public void encodeNested(
      ObjectEncoder encoder,
      FieldDescriptor field,
      Object value,
      boolean zeroIsDefault)
      throws IOException {
    // The first pass only counts bytes. encoder.encode runs twice, so it has to write the same
    // bytes both times or the length prefix will not match the message.
    CountingOutputStream counter = new CountingOutputStream();
    counter.count = 0L;
    long size;
    try {
      // The finally block puts the real stream back even if the encoder throws, so later writes do
      // not land in the counter.
      OutputStream previous = this.output;
      this.output = counter;
      try {
        encoder.encode(value, this);
      } finally {
        this.output = previous;
      }
      size = counter.count;
    } catch (Throwable error) {
      try {
        counter.close();
      } catch (Throwable closeError) {
        try {
          Object[] args = {closeError};
          Class[] types = {Throwable.class};
          Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(error, args);
        } catch (Exception ignored) {}
      }
      throw error;
    }
    counter.close();

    // With zeroIsDefault set, an empty nested message is skipped. Inside collections and map
    // entries it is still written as its tag plus length 0.
    if (zeroIsDefault && size == 0L) {
      return;
    }

    // The tag uses wire type 2, so a 3-byte nested message on field 4 starts with 0x22 0x03.
    this.writeVarint32((getFieldNumber(field) << 3) | 2);
    writeVarint64(size);
    encoder.encode(value, this);
  }

  /**
   * Writes seven bits per byte, lowest group first, and sets the high bit on every byte except the
   * last. The unsigned shift guarantees that negative values terminate. For example, 300 is
   * written as AC 02.
   */
  public void writeVarint32(int value) throws IOException {
    for (; (long) (value & -128) != 0L; value >>>= 7) {
      this.output.write(value & 127 | 128);
    }

    this.output.write(value & 127);
  }

  /**
   * Same scheme on 64 bits; the loop ends once no bits remain above the low seven.
   */
  public void writeVarint64(long value) throws IOException {
    while ((-128L & value) != 0L) {
      this.output.write((int) value & 127 | 128);
      value >>>= 7L;
    }

    this.output.write((int) value & 127);
  }

}
