/*
 * Presents an Asn1Source either as an InputStream or as a primitive built from all of its bytes.
 * Both load methods read the whole source through parse.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class BcStreamSource implements InputStreamProvider {
    public final Asn1Source source;

    public BcStreamSource(Asn1Source source) {
        this.source = source;
    }

    /**
     * Reads the stream to its end before the DefinitePrimitive is built.
     */
    public static DefinitePrimitive parse(Asn1Source src) throws IOException {
        return new DefinitePrimitive(StreamReader.readAll(new SourceInputStream(src)), null);
    }

    @Override
    public final InputStream openStream() {
        return new SourceInputStream(source);
    }

    @Override
    public final Asn1Primitive loadPrimitive() throws IOException {
        return parse(source);
    }

    @Override
    public final Asn1Primitive loadPrimitiveUnchecked() {
        // The unchecked variant wraps IOException in Bouncy Castle's ASN1ParsingException, so
        // callers need not declare it.
        try {
            return parse(source);
        } catch (IOException ex) {
            // The original IOException is kept as the cause.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + ex.getMessage(), ex);
        }
    }
}
