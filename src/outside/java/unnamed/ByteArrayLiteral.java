/*
 * Models an ASN.1 octet string that is always in primitive form. Its DER and DL forms are the
 * object itself, and it is written with tag 4 around the raw contents.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayLiteral extends OctetStringBase {
   public ByteArrayLiteral(byte[] contents) {
      super(contents);
   }

   /**
    * The int argument is dropped, so this builds the same value as the one-argument constructor.
    */
   public ByteArrayLiteral(byte[] contents, int ignored) {
      super(contents);
   }

   @Override
   public final Asn1Primitive toDerPrimitive() {
      return this;
   }

   @Override
   public final Asn1Primitive toDlPrimitive() {
      return this;
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      // The size comes from the contents length alone, and withTag decides whether the header is
      // counted.
      return Asn1OutputStream.lengthOfEncoding(super.contents.length, withTag);
   }

   @Override
   public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
      out.writeEncoding(4, withTag, super.contents);
   }
}
