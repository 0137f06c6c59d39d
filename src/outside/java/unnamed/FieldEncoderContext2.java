/*
 * Single-value sink that forwards one string or boolean to the ProtoFieldWriter, using the current
 * fieldName and nested flag. Any second add throws before anything is written. Booleans are
 * written as int 1 or 0.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Field-based implementation of {@link ValueEncoderSink}
 */
public final class FieldEncoderContext2 implements ValueEncoderSink {

  public final ProtoFieldWriter objectEncoder;
  /**
   * Once the first add sets this, every further add throws EncodingException.
   */
  public boolean valueEncoded = false;
  public boolean nested = false;
  /**
   * fieldName and nested must be set before an add, because both are passed straight to the
   * writer.
   */
  public FieldSpec fieldName;

  public FieldEncoderContext2(ProtoFieldWriter objectEncoder) {
    this.objectEncoder = objectEncoder;
  }

  @NonNull
  @Override
  public final ValueEncoderSink addString(String value) throws IOException {
    if (valueEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    valueEncoded = true;
    objectEncoder.writeObject(fieldName, value, nested);
    return this;
  }

  @NonNull
  @Override
  public final ValueEncoderSink addBoolean(boolean value) throws IOException {
    if (valueEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    valueEncoded = true;
    objectEncoder.writeInt(fieldName, value ? 1 : 0, nested);
    return this;
  }
}
