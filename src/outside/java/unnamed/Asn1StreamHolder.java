/*
 * Both methods parse the elements read from the public stream into a ParsedPrimitive, so stream
 * must be set before either is called. toAsn1Primitive wraps an IOException in the unchecked
 * ASN1ParsingException and keeps it as the cause, while getConfig lets the exception propagate.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class Asn1StreamHolder
    implements ConfigProvider2, Asn1Loadable
{
    public Asn1Source stream;

    public final Asn1Primitive toAsn1Primitive()
    {
        try
        {
            return new ParsedPrimitive(stream.readElements());
        }
        catch (IOException e)
        {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }

    // If you explicitly need to throw an IOException
    public final Asn1Primitive getConfig() throws IOException
    {
        return new ParsedPrimitive(stream.readElements());
    }
}
