/*
 * Wraps a byte array as an ASN.1 value whose primitive form is a DER SEQUENCE holding one
 * ByteArrayLiteral built from the bytes.
 */
package unnamed;

public final class BytesSource extends AsnEncodable {
	public byte[] bytes;

	public BytesSource(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public final Asn1Primitive toAsn1Primitive() {
		AsnEncodableVector asnEncodableVector = new AsnEncodableVector();
		// bytes is read only here, so it must be set before encoding; the no-argument constructor
		// leaves it null.
		asnEncodableVector.add(new ByteArrayLiteral(bytes, 0));
		return new DerSequence(asnEncodableVector);
	}

	public BytesSource() {}
}
