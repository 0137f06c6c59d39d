/*
 * Runtime object for the Protobuf annotation that holds a tag and an integer-encoding value, with
 * equality, hashing and text form built from those two fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfd;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;
    public final zzfd intEncoding;

    public ProtobufAnnotation(int tag, zzfd intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only instances of this class are compared field by field; any other object is not equal.
        if (!(other instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation annotation = (ProtobufAnnotation) other;
        // intEncoding must be non-null, since equals is called on it.
        return this.tag == annotation.tag && this.intEncoding.equals(annotation.intEncoding);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed with its own fixed constant and the two results are added, so
        // equal tag and intEncoding always give equal hashes.
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 0xde0d66);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }
}
