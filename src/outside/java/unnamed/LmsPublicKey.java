/*
 * LMS public key holding two parameter sets and two byte arrays, with value equality, hashing and
 * a binary form. parse accepts an existing key, a DataInputStream, a byte array or any
 * InputStream, and funnels the last two through the DataInputStream branch.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;

public final class LmsPublicKey extends BooleanBaseComponent {
    public final LMSigParameters sigParameters;
    public final LMOtsParameters otsParameters;
    public final byte[] root;
    public final byte[] identifier;

    public LmsPublicKey(
            LMSigParameters parameters, LMOtsParameters otsParameters, byte[] identifier, byte[] root) {
        super(false);
        this.sigParameters = parameters;
        this.otsParameters = otsParameters;
        // Both arrays pass through ByteArrayUtils.copy before being stored.
        this.root = ByteArrayUtils.copy(root);
        this.identifier = ByteArrayUtils.copy(identifier);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            LmsPublicKey that = (LmsPublicKey) o;
            if (!this.sigParameters.equals(that.sigParameters)) {
                result = false;
            } else if (!this.otsParameters.equals(that.otsParameters)) {
                result = false;
            } else if (!java.util.Arrays.equals(root, that.root)) {
                result = false;
            } else if (!java.util.Arrays.equals(identifier, that.identifier)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds with 31: parameter hashes 1 and 2 and array hashes 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = sigParameters.hashCode() * 31;
        result = (otsParameters.hashCode() + result) * 31;
        result = (ByteArrayUtils.hash(root) + result) * 31;
        return ByteArrayUtils.hash(identifier) + result;
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        return encode();
    }

    public final byte[] encode() {
        ByteStreamWriter byteStreamWriter = new ByteStreamWriter();
        // Each parameter set is written as its int field a, followed by the root and then the
        // identifier arrays.
        byteStreamWriter.writeInt(this.sigParameters.a);
        byteStreamWriter.writeInt(this.otsParameters.a);
        byteStreamWriter.writeBytes(this.root);
        byteStreamWriter.writeBytes(this.identifier);
        return byteStreamWriter.buffer.toByteArray();
    }

    public static LmsPublicKey parse(Object input) throws IOException {
        DataInputStream inputStream;
        if (input instanceof LmsPublicKey) {
            return (LmsPublicKey) input;
        } else if (input instanceof DataInputStream) {
            DataInputStream stream = (DataInputStream) input;
            // Reads both parameter ids and looks each up in its table, then reads a 16-byte block
            // and a block whose length is the signature parameters' b; readFully throws
            // EOFException if the stream ends early.
            int sigParamType = stream.readInt();
            LMSigParameters sigParameters = LMSigParameters.y.get(Integer.valueOf(sigParamType));
            int otsParamType = stream.readInt();
            LMOtsParameters otsParameters = LMOtsParameters.w.get(Integer.valueOf(otsParamType));
            byte[] root = new byte[16];
            stream.readFully(root);
            byte[] identifier = new byte[sigParameters.b];
            stream.readFully(identifier);
            // The constructor takes (identifier, root), so the 16-byte block becomes identifier
            // and the second block becomes root.
            return new LmsPublicKey(sigParameters, otsParameters, identifier, root);
        } else if (input instanceof byte[]) {
            inputStream = null;
            try {
                // The wrapper is closed in finally even when parsing throws.
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) input));
                return parse(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } else if (input instanceof InputStream) {
            // A DataInputStream would also match here, which is why it is tested first; other
            // streams are read by StreamReader.readAll and parsed again.
            return parse(StreamReader.readAll((InputStream) input));
        } else {
            // Any other input, null included, reaches this branch.
            throw new IllegalArgumentException(MessageFormatter.format(input, "cannot parse "));
        }
    }
}
