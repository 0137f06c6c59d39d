/*
 * Reads an ASN.1 vector from the parser and turns it into a set, returning a shared empty instance
 * when the vector has no elements; toPrimitive rethrows I/O failures as ASN1ParsingException.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class Asn1ObjectReader2 implements Asn1Parser, Asn1Convertible {
    /**
     * Must be assigned before reading; no constructor sets it.
     */
    public Asn1Source parser;

    @Override
    public final Asn1Primitive toPrimitive() {
        try {
            return readObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }

    @Override
    public final Asn1Primitive readObject() throws IOException {
        EncodableVector vector = this.parser.readVector();
        ArraySequence arraySequence = CachedEmptyStates.emptyFirst;
        // An empty vector maps to the shared empty instance.
        if (vector.size < 1) {
            return CachedEmptyStates.emptySecond;
        }
        DlSet set = new DlSet(vector);
        set.contentsLength = -1;
        return set;
    }
}
