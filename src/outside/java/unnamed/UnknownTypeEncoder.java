/*
 * Fallback encoder that always fails. encode throws EncodingException naming the canonical class
 * name of the value, and never uses its second argument.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements ObjectValueEncoder {
    public UnknownTypeEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) {
        // getCanonicalName returns null for anonymous and local classes, which String.valueOf
        // turns into the text "null". A null object throws NullPointerException before the message
        // is built.
        throw new EncodingException("Couldn't find encoder for type " + String.valueOf(object.getClass().getCanonicalName()));
    }
}
