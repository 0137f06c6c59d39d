/*
 * Reads ASN.1 elements from an Asn1Source into a WrappedSequence over an ArraySequence.
 * getLoadedObject lets IOException propagate, while toPrimitive turns IOException and
 * IllegalArgumentException into an unchecked ASN1ParsingException. Each call reads from the source
 * again.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public final class Asn1ObjectReader implements LoadedObjectSource, PrimitiveConvertible {
    public final Asn1Source source;

    public Asn1ObjectReader(Asn1Source source) {
        this.source = source;
    }

    public static WrappedSequence readAsn1(Asn1Source in) throws IOException {
        try {
            return new WrappedSequence(new ArraySequence(in.readElements()));
        } catch (IllegalArgumentException e) {
            throw new ASN1Exception(e.getMessage(), e);
        }
    }

    @Override
    public final Asn1Primitive getLoadedObject() throws IOException {
        return readAsn1(this.source);
    }

    @Override
    public final Asn1Primitive toPrimitive() {
        try {
            return readAsn1(this.source);
        } catch (IOException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        } catch (IllegalArgumentException e2) {
            throw new ASN1ParsingException("unable to get DER object", e2);
        }
    }
}
