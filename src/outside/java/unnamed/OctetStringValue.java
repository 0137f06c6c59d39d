/*
 * Primitive, non-constructed value wrapping a byte array. Encoding writes the raw bytes under tag
 * 19, and the length comes from the byte count. Equality compares contents, and hashing and the
 * hex text come from byte helpers.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Primitive {
	public final byte[] bytes;

	public OctetStringValue(byte[] _bytes) {
		super(0);
		bytes = _bytes;
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final int encodedLength(boolean z) {
		return Asn1OutputStream.encodedLength(bytes.length, z);
	}

	@Override
	public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
		asn1OutputStream.writeTagged(19, z, bytes);
	}

	@Override
	public final boolean matchesValue(Asn1Primitive other) {
		if(!(other instanceof OctetStringValue)) return false;
		OctetStringValue other_castd = (OctetStringValue) other;
		// Compares contents, so two instances holding different arrays with the same bytes match,
		// while null or another type never does.
		return Arrays.equals(bytes, other_castd.bytes);
	}

	@Override
	public final int hashCode() {
		return ByteArrayUtils.hashBytes(bytes);
	}

	@Override
	public final String toString() {
		return HexFormatter.toHexString(bytes);
	}
}
