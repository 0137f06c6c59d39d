/*
 * Holds an ASN.1 SET as an array of elements in original order, plus a copy sorted by encoding
 * that toDerObject builds once and caches. sortedElements is null only while a sort is still owed.
 * The constructors fill it at once when the array is declared sorted or has fewer than two
 * elements. Equality compares both sets in sorted order, and the hash is an order-independent sum,
 * while toString, iterator and toDlObject keep the original order.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public abstract class Asn1Set extends Asn1Primitive implements Iterable<Asn1Encodable> {
    /**
     * Turns an implicitly tagged constructed sequence into a set through toAsn1Set.
     */
    public static final Asn1UniversalType TYPE = new Asn1UniversalType(Asn1Set.class) {
        @Override
        public final Asn1Primitive fromImplicitConstructed(Asn1Sequence sequence) {
            return sequence.toAsn1Set();
        }
    };
    public final Asn1Encodable[] elements;
    public Asn1Encodable[] sortedElements;

    public Asn1Set() {
        super(0);
        this.elements = Asn1EncodableVector.EMPTY_ELEMENTS;
        this.sortedElements = this.elements;
    }

    public static byte[] encodeElement(Asn1Encodable asn1Encodable) {
        try {
            return asn1Encodable.toAsn1Primitive().getEncoded();
        } catch (IOException e) {
            // An element that cannot be encoded surfaces as IllegalArgumentException, which aborts
            // any sort that called this.
            throw new IllegalArgumentException("cannot encode object added to SET");
        }
    }

    // Orders encodings by tag (ignoring the constructed bit), then by content bytes;
    // true when the first one does not sort after the second.
    public static boolean compareEncodings(byte[] first, byte[] second) {
        // Masking with 223 clears the 0x20 bit, so 0x30 and 0x10 both give 0x10 and count as the
        // same tag.
        int i = first[0] & 223;
        int i2 = second[0] & 223;
        if (i != i2) {
            return i < i2;
        }
        // The loop stops before lastIndex, and the final byte is compared with <=, so equal
        // encodings give true; for {4,1,5} against {4,1,7}, index 1 ties and 5 <= 7 gives true.
        int lastIndex = Math.min(first.length, second.length) - 1;
        for (int i3 = 1; i3 < lastIndex; i3++) {
            byte b = first[i3];
            byte b2 = second[i3];
            if (b != b2) {
                return (b & 255) < (b2 & 255);
            }
        }
        return (first[lastIndex] & 255) <= (second[lastIndex] & 255);
    }

    @Override
    public final int hashCode() {
        Asn1Encodable[] asn1EncodableArr = this.elements;
        int length = asn1EncodableArr.length;
        // The result is length + 1 plus the element hashes, so element order does not change it;
        // two elements hashing to 10 and 20 give 3 + 30 = 33.
        int hash = length + 1;
        while (true) {
            int i = length - 1;
            if (i < 0) {
                return hash;
            }
            hash += asn1EncodableArr[i].toAsn1Primitive().hashCode();
            length = i;
        }
    }

    @Override
    public final Iterator<Asn1Encodable> iterator() {
        Asn1Encodable[] asn1EncodableArr = this.elements;
        // Iterates a clone of elements in original order; an empty set reuses the shared empty
        // array instead of cloning.
        return new ByteArrayUtils.ArrayIterator<>(asn1EncodableArr.length < 1 ? Asn1EncodableVector.EMPTY_ELEMENTS : (Asn1Encodable[]) asn1EncodableArr.clone());
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive asn1Primitive) {
        if (!(asn1Primitive instanceof Asn1Set)) {
            return false;
        }
        Asn1Set asn1Set = (Asn1Set) asn1Primitive;
        int length = this.elements.length;
        if (asn1Set.elements.length != length) {
            return false;
        }
        // Both sides are compared in sorted order, so sets holding the same elements in different
        // orders are equal; this may sort and cache either set.
        Asn1Set sortedThis = (DerSet) toDerObject();
        Asn1Set sortedOther = (DerSet) asn1Set.toDerObject();
        for (int i = 0; i < length; i++) {
            Asn1Primitive thisPrimitive = sortedThis.elements[i].toAsn1Primitive();
            Asn1Primitive otherPrimitive = sortedOther.elements[i].toAsn1Primitive();
            if (thisPrimitive != otherPrimitive && !thisPrimitive.asn1Equals(otherPrimitive)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean encodeConstructed() {
        return true;
    }

    @Override
    public final String toString() {
        // Prints the elements in original order, separated by a comma and a space, for example [a,
        // b].
        Asn1Encodable[] asn1EncodableArr = this.elements;
        int length = asn1EncodableArr.length;
        if (length == 0) {
            return "[]";
        }
        StringBuffer stringBuffer = new StringBuffer("[");
        int i = 0;
        while (true) {
            stringBuffer.append(asn1EncodableArr[i]);
            i++;
            if (i >= length) {
                break;
            }
            stringBuffer.append(", ");
        }
        stringBuffer.append(']');
        return stringBuffer.toString();
    }

    @Override
    public Asn1Primitive toDerObject() {
        if (this.sortedElements == null) {
            // The sort works on a clone, so elements keeps its original order for iterator,
            // toString and toDlObject.
            Asn1Encodable[] asn1EncodableArr = (Asn1Encodable[]) this.elements.clone();
            this.sortedElements = asn1EncodableArr;
            int length = asn1EncodableArr.length;
            if (length >= 2) {
                // The two greatest elements seen so far are kept aside; everything else is
                // written back into the array in sorted order.
                Asn1Encodable lower = asn1EncodableArr[0];
                Asn1Encodable upper = asn1EncodableArr[1];
                byte[] lowerEncoding = encodeElement(lower);
                byte[] upperEncoding = encodeElement(upper);
                // If the second element does not sort after the first, the two are swapped, so
                // lower never sorts after upper; masked tags 3 then 1 give lower 1 and upper 3.
                if (compareEncodings(upperEncoding, lowerEncoding)) {
                    Asn1Encodable swapped = upper;
                    upper = lower;
                    lower = swapped;
                    byte[] swappedEncoding = upperEncoding;
                    upperEncoding = lowerEncoding;
                    lowerEncoding = swappedEncoding;
                }
                for (int i = 2; i < length; i++) {
                    Asn1Encodable current = asn1EncodableArr[i];
                    byte[] currentEncoding = encodeElement(current);
                    // When current sorts at or after upper, lower goes into the free slot i-2,
                    // upper moves down to lower, and current becomes upper.
                    if (compareEncodings(upperEncoding, currentEncoding)) {
                        asn1EncodableArr[i - 2] = lower;
                        lower = upper;
                        lowerEncoding = upperEncoding;
                        upper = current;
                        upperEncoding = currentEncoding;
                    } else if (compareEncodings(lowerEncoding, currentEncoding)) {
                        asn1EncodableArr[i - 2] = lower;
                        lower = current;
                        lowerEncoding = currentEncoding;
                    } else {
                        // insert into the already sorted front part
                        int j = i - 1;
                        while (--j > 0) {
                            Asn1Encodable previous = asn1EncodableArr[j - 1];
                            if (compareEncodings(encodeElement(previous), currentEncoding)) {
                                break;
                            }
                            asn1EncodableArr[j] = previous;
                        }
                        asn1EncodableArr[j] = current;
                    }
                }
                // The two held-back greatest elements fill the last two slots; for tags 3, 1, 2
                // the array ends as 1, 2, 3.
                asn1EncodableArr[length - 2] = lower;
                asn1EncodableArr[length - 1] = upper;
            }
        }
        DerSet derSet = new DerSet(true, this.sortedElements);
        derSet.contentsLength = -1;
        return derSet;
    }

    @Override
    public Asn1Primitive toDlObject() {
        // Shares both arrays, including a sort that is already cached or still null, without
        // sorting.
        DlSet dlSet = new DlSet(this.elements, this.sortedElements);
        dlSet.contentsLength = -1;
        return dlSet;
    }

    public Asn1Set(Asn1EncodableVector asn1EncodableVector) {
        super(0);
        if (asn1EncodableVector == null) {
            throw new NullPointerException("'elementVector' cannot be null");
        }
        Asn1Encodable[] vectorElements = asn1EncodableVector.takeElements();
        this.elements = vectorElements;
        // Fewer than two elements count as sorted; otherwise the sort is left to toDerObject.
        this.sortedElements = vectorElements.length < 2 ? vectorElements : null;
    }

    public Asn1Set(boolean z, Asn1Encodable[] asn1EncodableArr) {
        super(0);
        this.elements = asn1EncodableArr;
        // A true z declares the array already sorted, so no sort will run on it.
        this.sortedElements = (z || asn1EncodableArr.length < 2) ? asn1EncodableArr : null;
    }

    public Asn1Set(Asn1Encodable[] asn1EncodableArr, Asn1Encodable[] sortedArr) {
        super(0);
        this.elements = asn1EncodableArr;
        this.sortedElements = sortedArr;
    }
}
