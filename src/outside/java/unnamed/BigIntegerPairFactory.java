/*
 * Supplies a default value: an ASN.1 sequence of two integers, each built from a null BigInteger.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerPairFactory extends AsnEncodable {
    @Override
    public final Asn1Primitive createDefault() {
        return new DBSequence(new Asn1Integer((BigInteger) null), new Asn1Integer((BigInteger) null));
    }
}
