/*
 * Exposes a stream parser as an ASN.1 input-stream source. openStream creates a parsed stream and
 * keeps it, so getVersion can report that stream's version. loadObject and toPrimitive each build
 * their own parsed stream, read all of its bytes and return a byte-string object tagged with that
 * stream's version. toPrimitive rethrows any read failure as an ASN1ParsingException that keeps
 * the original cause.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class StreamWrapper implements InputStreamSource {
    public ParsedInputStream stream;
    public final StreamParser source;

    public StreamWrapper(StreamParser streamParser) {
        this.source = streamParser;
    }

    public static ByteStringObject readBytes(StreamParser streamParser) throws IOException {
        // The version is read after readAll, so it reflects the stream after all bytes are
        // consumed.
        ParsedInputStream parsedInputStream = new ParsedInputStream(streamParser);
        return new ByteStringObject(StreamUtils.readAll(parsedInputStream), parsedInputStream.version);
    }

    @Override
    public final int getVersion() {
        // Valid only after openStream has run, because that call is what sets the stream field.
        return this.stream.version;
    }

    @Override
    public final Asn1Object loadObject() throws IOException {
        return readBytes(this.source);
    }

    @Override
    public final Asn1Object toPrimitive() {
        try {
            return readBytes(this.source);
        } catch (IOException e) {
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public final InputStream openStream() throws IOException {
        ParsedInputStream parsedInputStream = new ParsedInputStream(this.source);
        this.stream = parsedInputStream;
        return parsedInputStream;
    }
}
