/*
 * Reads and writes an ASN.1 sequence made of a version integer that must be 0, two octet strings
 * and an optional fourth element holding a pair of octet strings. parse copies each octet array
 * through ByteArrayUtils.copy. toASN1Primitive emits a DER sequence with the fields in the same
 * order.
 */
package unnamed;

public final class KeyAgreementParams extends AsnEncodable {
    public int version;

    public static KeyAgreementParams parse(Asn1Sequence2 source) {
        final Asn1Sequence2 sequence = Asn1Sequence2.getInstance(source);
        KeyAgreementParams keyAgreementParams = new KeyAgreementParams();
        int version = Asn1Integer.getInstance(sequence.getObjectAt(0)).intValue();
        keyAgreementParams.version = version;
        // The version is stored before the check, but any non-zero value throws, so callers only
        // receive instances with version 0.
        if (version != 0) {
            throw new IllegalArgumentException("unrecognized version");
        }
        keyAgreementParams.firstBlob = ByteArrayUtils.copy(Asn1OctetString.getInstance(sequence.getObjectAt(1)).octets);
        keyAgreementParams.secondBlob = ByteArrayUtils.copy(Asn1OctetString.getInstance(sequence.getObjectAt(2)).octets);
        // The optional parameters are read only when there are exactly four elements; with three,
        // or with five or more, parameters stays null.
        if (sequence.size() == 4) {
            final Asn1Encodable element = sequence.getObjectAt(3);
            AlgorithmParams inst;
            // An element that already has the parameter type is reused as is; any other non-null
            // element is read as a sequence of two octet strings.
            if (element instanceof AlgorithmParams) inst = (AlgorithmParams) element;
            else if (element != null) {
                final Asn1Sequence2 paramsSequence = Asn1Sequence2.getInstance(element);
                inst = new AlgorithmParams();
                inst.firstBlob = ByteArrayUtils.copy(Asn1OctetString.getInstance(paramsSequence.getObjectAt(0)).octets);
                inst.secondBlob = ByteArrayUtils.copy(Asn1OctetString.getInstance(paramsSequence.getObjectAt(1)).octets);
            }
            else inst = null;
            keyAgreementParams.parameters = inst;
        }
        return keyAgreementParams;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        final Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector();
        asn1EncodableVector.add(new Asn1Integer(this.version));
        asn1EncodableVector.add(new ByteArrayLiteral(this.firstBlob, 0));
        asn1EncodableVector.add(new ByteArrayLiteral(this.secondBlob, 0));

        final AlgorithmParams algorithmParams = this.parameters;
        // The parameters are written through a new holder built from ByteArrayUtils.copy results,
        // not through the stored holder; without parameters the sequence has three elements.
        if (algorithmParams != null) {
            final byte[] copy0 = ByteArrayUtils.copy(algorithmParams.firstBlob);
            final byte[] copy1 = ByteArrayUtils.copy(algorithmParams.secondBlob);
            final AlgorithmParams algorithmParams2 = new AlgorithmParams();
            algorithmParams2.firstBlob = copy0;
            algorithmParams2.secondBlob = copy1;
            asn1EncodableVector.add(algorithmParams2);
        }

        return new DerSequence(asn1EncodableVector);
    }

    public byte[] firstBlob;
    public byte[] secondBlob;
    public AlgorithmParams parameters;
}
