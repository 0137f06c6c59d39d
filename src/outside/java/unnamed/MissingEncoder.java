/*
 * Encoder whose encode always throws EncodingException naming the canonical class name of its
 * first argument.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class MissingEncoder implements PayloadEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
