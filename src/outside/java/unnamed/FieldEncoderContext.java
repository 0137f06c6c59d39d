/*
 * ValueEncoderContext that accepts exactly one value and forwards it to an EncodingDispatcher
 * under the current fieldDescriptor and isInline. Callers set those public fields before encoding.
 * Strings go through encodeValue, and booleans go through encodeInt as 0 or 1. A second encode on
 * the same instance throws EncodingException, because this class sets hasValue and never clears
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldEncoderContext implements ValueEncoderContext {
    public boolean hasValue = false;
    public final EncodingDispatcher objectEncoder;
    public FieldDescriptor fieldDescriptor;
    public boolean isInline;

    public FieldEncoderContext(EncodingDispatcher objectEncoder) {
        this.isInline = false;
        this.objectEncoder = objectEncoder;
    }

    @Override
    @NonNull
    public final ValueEncoderContext encodeString(String value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            FieldDescriptor name = this.fieldDescriptor;
            boolean isInline = this.isInline;
            this.objectEncoder.encodeValue(name, value, isInline);
            return this;
        }
    }

    @Override
    @NonNull
    public final ValueEncoderContext encodeBoolean(boolean value) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            FieldDescriptor name = this.fieldDescriptor;
            boolean isInline = this.isInline;
            // Example: encodeBoolean(true) becomes encodeInt(descriptor, 1, isInline).
            this.objectEncoder.encodeInt(name, (!value ? 0 : 1), isInline);
            return this;
        }
    }
}
