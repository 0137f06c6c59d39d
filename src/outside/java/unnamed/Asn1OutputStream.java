/*
 * Writes ASN.1 encodings into a ByteArrayOutputStream: identifier octets, definite or indefinite
 * lengths and element contents, with static helpers that predict each part's size. Elements and
 * primitives write themselves through encode(this, true), which uses the write methods here.
 * create picks a DER, DL or plain writer from an encoding name, and toDerStream and toDlStream
 * wrap the same byte stream, so all writers append to one buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Asn1OutputStream
{
    public final ByteArrayOutputStream stream;

    public Asn1OutputStream(ByteArrayOutputStream stream)
    {
        this.stream = stream;
    }

    /**
     * asn1Encoding must be non-null; any name other than DER or DL yields the plain writer.
     */
    public static Asn1OutputStream create(ByteArrayOutputStream output, String asn1Encoding)
    {
        if (asn1Encoding.equals("DER"))
        {
            return new DerOutputStream(output);
        }

        if (asn1Encoding.equals("DL"))
        {
            return new DlOutputStream(output);
        }

        return new Asn1OutputStream(output);
    }

    // Number of length octets, counting the leading length-of-length byte for long forms.
    public static int lengthOfLength(int dataLength)
    {
        if (dataLength < 128)
        {
            return 1;
        }

        // For 300 the loop shifts once to 1 and then to 0, giving 3: the 0x82 prefix plus two
        // value bytes.
        int count = 2;

        while ((dataLength >>>= 8) != 0)
        {
            count++;
        }

        return count;
    }

    public static int encodedLength(int contentsLength, boolean withId)
    {
        // Only a single identifier octet is counted, which matches writeEncoded; 300 content bytes
        // with an identifier give 1 + 3 + 300 = 304.
        int identifierOctetLen = withId ? 1 : 0;
        return identifierOctetLen + lengthOfLength(contentsLength) + contentsLength;
    }

    public static int lengthOfTagNumber(int tagNo)
    {
        if (tagNo < 31)
        {
            return 1;
        }

        // Counts the leading identifier byte plus one byte per 7 bits of the tag; tag 200 gives 3,
        // the same count writeTag emits.
        int count = 2;

        while ((tagNo >>>= 7) != 0)
        {
            count++;
        }

        return count;
    }

    public DerOutputStream toDerStream()
    {
        return new DerOutputStream(stream);
    }

    public DlOutputStream toDlStream()
    {
        return new DlOutputStream(stream);
    }

    public final void writeByte(int b) throws IOException
    {
        stream.write(b);
    }

    public final void writeBytes(byte[] buf, int off, int len) throws IOException
    {
        stream.write(buf, off, len);
    }

    public final void writeLength(int dataLength) throws IOException
    {
        if (dataLength < 128)
        {
            writeByte(dataLength);
        }
        else
        {
            // Five bytes fit the count byte plus up to four value bytes of an int; value bytes
            // fill from the end so they come out big-endian, and 300 is written as 0x82 0x01 0x2C.
            byte[] stack = new byte[5];

            int pos = stack.length;
            do
            {
                stack[--pos] = (byte)dataLength;
                dataLength >>>= 8;
            }
            while (dataLength != 0);

            int count = stack.length - pos;

            stack[--pos] = (byte)(0x80 | count);

            writeBytes(stack, pos, stack.length - pos);
        }
    }

    public void writeElements(ConfigProvider2[] elements) throws IOException
    {
        for (ConfigProvider2 element : elements)
        {
            element.getConfig().encode(this, true);
        }
    }

    public final void writeEncoded(int flags, boolean withId, byte[] bytes) throws IOException
    {
        writeIdentifier(flags, withId);
        writeLength(bytes.length);
        writeBytes(bytes, 0, bytes.length);
    }

    public final void writeIndefinite(boolean withId, int flags, ConfigProvider2[] elements) throws IOException
    {
        writeIdentifier(flags, withId);
        // 0x80 opens an indefinite length, and the two zero bytes after the elements close it.
        writeByte(0x80);
        writeElements(elements);
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeTag(int flags, int tagNo) throws IOException
    {
        if (tagNo < 31)
        {
            writeByte(flags | tagNo);
        }
        else
        {
            // Six bytes hold the identifier byte plus up to five base-128 groups of a 32-bit tag;
            // every group except the last has its high bit set.
            byte[] stack = new byte[6];

            int pos = stack.length;

            stack[--pos] = (byte)(tagNo & 0x7F);

            while (tagNo > 127)
            {
                tagNo >>>= 7;
                stack[--pos] = (byte)(tagNo & 0x7F | 0x80);
            }

            stack[--pos] = (byte)(flags | 0x1F);

            writeBytes(stack, pos, stack.length - pos);
        }
    }

    public final void writeIdentifier(int flags, boolean withId) throws IOException
    {
        if (withId)
        {
            writeByte(flags);
        }
    }

    public void writeObject(Asn1Primitive p) throws IOException
    {
        p.encode(this, true);
    }

    public void writeObjects(Asn1Primitive[] objs) throws IOException
    {
        for (int i = 0; i != objs.length; i++)
        {
            objs[i].encode(this, true);
        }
    }
}
