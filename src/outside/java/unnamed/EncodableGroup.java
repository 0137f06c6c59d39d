/*
 * Sequence subtype that turns its elements into definite-length content and string values and
 * wraps them as a set. It encodes the elements by passing the constant 48 to writeElements. The
 * elements array inherited from the parent is shared, not copied, across toSet and encode.
 */
package unnamed;

import java.io.IOException;

public final class EncodableGroup extends EncodableSequence {
    public EncodableGroup() {
    }

    public EncodableGroup(Encodable element) {
        super(element);
    }

    public EncodableGroup(EncodableVector vector) {
        super(vector);
    }

    @Override
    public final ContentValue toContentValue() {
        return new DefiniteContentValue(contents());
    }

    @Override
    public final StringValue toStringValue() {
        StringValue[] parts = stringParts();
        // The string parts are computed once and used twice: flattened into one value and also
        // kept as the separate parts.
        return new DefiniteStringValue(DefiniteStringValue.flatten(parts), parts);
    }

    @Override
    public final EncodableSet toSet() {
        // The set wraps the same elements array passed with false. Changes to the array show
        // through both objects.
        return new ArrayValueSerializer(false, elements);
    }

    @Override
    public final void encode(EncodingOutput output, boolean withTag) throws IOException {
        output.writeElements(withTag, 48, elements);
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        // The base overhead is 3, or 4 when the tag is included, and each element then adds its
        // full encoded length with its own tag. For example, two elements of length 5 with withTag
        // true give 4 + 5 + 5 = 14.
        int i = withTag ? 4 : 3;
        int length = elements.length;
        for (int index = 0; index < length; index++) {
            i += elements[index].toPrimitive().encodedLength(true);
        }
        return i;
    }
}
