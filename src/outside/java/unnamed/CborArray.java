/*
 * CBOR array value that records its nesting depth and refuses construction beyond eight levels.
 * Ordering compares type code first, then length, then elements pairwise, so a shorter array sorts
 * before a longer one whatever their contents. toString renders a multi-line form that indents
 * nested values two more spaces per level.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzhf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborValue {
    public final zzcc items;
    public final int depth;

    public CborArray(zzcc items) throws zzhf {
        // getClass throws NullPointerException for a null list before any field is set.
        items.getClass();
        this.items = items;
        int maxDepth = 0;

        int i;
        // An empty array leaves maxDepth at 0, so its depth is 1.
        for(i = 0; i < this.items.size(); ++i) {
            int childDepth = ((CborValue)this.items.get(i)).getDepth();
            if (maxDepth < childDepth) {
                maxDepth = childDepth;
            }
        }

        // Nesting depth is one more than that of the deepest element.
        this.depth = maxDepth + 1;
        // An empty array has depth 1, an array holding only that has depth 2, and so on, so nine
        // nested arrays reach depth 9 and throw.
        if (this.depth > 8) {
            throw new zzhf("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int getTypeCode() {
        // Every array reports the same type code, derived from Byte.MIN_VALUE.
        return CborValue.typeCodeOf(Byte.MIN_VALUE);
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object other) {
        CborValue otherValue = (CborValue)other;
        int otherType = otherValue.getTypeCode();
        int type = CborValue.typeCodeOf(Byte.MIN_VALUE);
        // Values of different types are ordered by the difference of their type codes alone.
        if (type != otherType) {
            return type - otherValue.getTypeCode();
        } else {
            // An equal type code is taken to mean the other value is a CborArray, and the cast
            // relies on that.
            zzcc otherItems = ((CborArray)otherValue).items;
            // Length decides before content: [5] sorts before [1, 2] because 1 - 2 is negative.
            if (this.items.size() != otherItems.size()) {
                return this.items.size() - otherItems.size();
            } else {
                for(int i = 0; i < this.items.size(); ++i) {
                    // The first differing element decides; equal lengths with all elements equal
                    // give 0.
                    int result = ((CborValue)this.items.get(i)).compareTo((CborValue)otherItems.get(i));
                    if (result != 0) {
                        return result;
                    }
                }

                return 0;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else {
            Class otherClass = o.getClass();
            if (CborArray.class != otherClass) {
                return false;
            } else {
                CborArray otherArray = (CborArray)o;
                // Equality depends only on the element list, since the depth is derived from it.
                return this.items.equals(otherArray.items);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash combines the constant type code with the list, so equal arrays, which have
        // equal lists, hash alike.
        return Arrays.hashCode(new Object[]{CborValue.typeCodeOf(Byte.MIN_VALUE), this.items});
    }

    @Override
    public final String toString() {
        if (this.items.isEmpty()) {
            return "[]";
        } else {
            ArrayList parts = new ArrayList();

            for(int i = 0; i < this.items.size(); ++i) {
                // Each newline inside an element's text gains two spaces, so nested arrays indent
                // one level deeper.
                parts.add(((CborValue)this.items.get(i)).toString().replace("\n", "\n  "));
            }

            // Elements whose strings are 1 and 2 render as "[\n  1,\n  2\n]".
            StringBuilder builder = new StringBuilder("[\n  ");
            Iterator iterator = parts.iterator();

            try {
                if (iterator.hasNext()) {
                    ((Appendable) builder).append(TextJoins.toCharSequence(iterator.next()));

                    while(iterator.hasNext()) {
                        ((Appendable) builder).append((CharSequence)",\n  ").append(TextJoins.toCharSequence(iterator.next()));
                    }
                }
            } catch (IOException e) {
                // StringBuilder's append never throws IOException, so this branch only satisfies
                // the Appendable signature.
                throw new AssertionError(e);
            }

            builder.append("\n]");
            return builder.toString();
        }
    }
}
