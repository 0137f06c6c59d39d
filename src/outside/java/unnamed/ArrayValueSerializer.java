/*
 * An element set that encodes its elements under tag 49 and reports the matching encoded length.
 */
package unnamed;

import java.io.IOException;

public final class ArrayValueSerializer extends ElementSet {
    /**
     * Writes the elements under tag 49.
     */
    @Override
    public final void encode(EncodingOutput out, boolean ensureString) throws IOException {
        out.writeEncodedElements(ensureString, 49, this.elements);
    }

    public ArrayValueSerializer() {
        super();
    }

    public ArrayValueSerializer(ElementVector in) {
        super(in);
    }

    public ArrayValueSerializer(boolean noInsecureValueElements, Encodable[] insecureValueElements) {
        super(noInsecureValueElements, insecureValueElements);
    }

    @Override
    public final int encodedLength(boolean ensureString) throws IOException {
        // The base is 4 with ensureString and 3 without, and each element adds its primitive
        // form's length measured with encodedLength(true). For example, two 5-byte elements with
        // ensureString give 4 + 5 + 5 = 14.
        int thisSize = ensureString ? 4 : 3;
        Encodable[] values = this.elements;
        for (Encodable element : values) {
            thisSize += element.toPrimitive().encodedLength(true);
        }
        return thisSize;
    }
}
