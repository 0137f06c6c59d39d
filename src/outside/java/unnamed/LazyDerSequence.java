/*
 * ASN.1 sequence that holds its encoded contents and decodes them into the inherited elements
 * array only when something needs them. A non-null encodedBytes means not yet parsed; parse()
 * fills elements and nulls it, and every element-reading override calls parse() first. encode and
 * encodedLength reuse the raw bytes while they are present, and getObjects reads them through a
 * fresh parser without parsing the whole sequence.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1ParsingException;

// Keeps the raw encoding until the elements are first needed.
public final class LazyDerSequence
    extends Asn1Sequence2
{
    /**
     * Contents octets of the sequence, without identifier or length; null once parse() has
     * succeeded.
     */
    public byte[] encodedBytes;

    @Override
    public final ConfigProvider2 getObjectAt(int index)
    {
        parse();
        return elements[index];
    }

    @Override
    public final Enumeration getObjects()
    {
        byte[] bs;
        // The field is read under the lock and the snapshot used outside it, so a concurrent
        // parse() can't null it mid-use.
        synchronized (this)
        {
            bs = encodedBytes;
        }

        if (bs != null)
        {
            // The enumeration is primed with its first element; neither encodedBytes nor elements
            // change here.
            LazyElementEnumeration e = new LazyElementEnumeration();
            e.parser = new Asn1InputStream(bs);
            e.nextElement = e.readNext();
            return e;
        }

        return new Asn1Sequence2.ElementEnumeration(this);
    }

    @Override
    public final ByteStringBase toByteString()
    {
        return ((Asn1Sequence2)toPrimitive()).toByteString();
    }

    @Override
    public final Asn1OctetString toOctetString()
    {
        return ((Asn1Sequence2)toPrimitive()).toOctetString();
    }

    @Override
    public final Asn1Set toSet()
    {
        return ((Asn1Sequence2)toPrimitive()).toSet();
    }

    public final synchronized void parse()
    {
        if (encodedBytes != null)
        {
            Asn1InputStream es = new Asn1InputStream(encodedBytes);
            try
            {
                Asn1Primitive p = es.readPrimitive();
                Asn1EncodableVector v;
                // readPrimitive returns null at the end of input, so empty contents give a
                // zero-sized vector.
                if (p == null)
                {
                    v = new Asn1EncodableVector(0);
                }
                else
                {
                    v = new Asn1EncodableVector();

                    do
                    {
                        v.add(p);

                        p = es.readPrimitive();
                    }
                    while (p != null);
                }
                es.close();

                elements = v.copyElements();
                // Cleared only after success; on an IOException the bytes stay, and the next call
                // parses them again.
                encodedBytes = null;
            }
            catch (IOException e)
            {
                throw new ASN1ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }

    @Override
    public final int hashCode()
    {
        parse();
        return super.hashCode();
    }

    @Override
    public final Iterator<ConfigProvider2> iterator()
    {
        parse();
        return super.iterator();
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withId) throws IOException
    {
        byte[] bs;
        synchronized (this)
        {
            bs = encodedBytes;
        }

        if (bs != null)
        {
            // 48 (0x30) is the constructed SEQUENCE identifier, so unparsed contents are written
            // with it, their length and the raw bytes.
            out.writeEncoded(48, withId, bs);
        }
        else
        {
            super.toPrimitive().encode(out, withId);
        }
    }

    @Override
    public final int encodedLength(boolean withId) throws IOException
    {
        byte[] bs;

        synchronized (this)
        {
            bs = encodedBytes;
        }

        if (bs != null)
        {
            // With 300 raw bytes and an identifier this is 1 + 3 + 300 = 304.
            return Asn1OutputStream.encodedLength(bs.length, withId);
        }
        else
        {
            return super.toPrimitive().encodedLength(withId);
        }
    }

    @Override
    public final int size()
    {
        parse();
        return elements.length;
    }

    @Override
    public final Asn1Primitive toNormalizedPrimitive()
    {
        parse();
        return super.toNormalizedPrimitive();
    }

    @Override
    public final Asn1Primitive toPrimitive()
    {
        parse();
        return super.toPrimitive();
    }
}
