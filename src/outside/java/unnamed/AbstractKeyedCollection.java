/*
 * Abstract set view whose clear, isEmpty and size reach their state through the concrete
 * subclass's field a, so they work only when the instance is that mlkit type. Bulk removal and
 * retention first try the shared SetOps or superclass path. If that path throws
 * UnsupportedOperationException, they fall back to element-by-element work.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public abstract class AbstractKeyedCollection extends SetBase {
    @Override
    public abstract boolean contains(Object o);

    @Override
    public final void clear() {
        ((com.google.android.gms.internal.mlkit_vision_barcode.a) this).a.clear();
    }

    @Override
    public final boolean isEmpty() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.a) this).a.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // getClass throws NullPointerException for a null collection before any work starts.
            collection.getClass();
            return SetOps.removeAll(this, collection);
        } catch (UnsupportedOperationException unused) {
            boolean z = false;
            for (Object obj : collection) {
                z |= remove(obj);
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // initial capacity that holds all entries without rehashing
            int size = collection.size();
            // Small sizes get one extra slot, for example 2 becomes 3. Sizes from 3 up to 2^30 are
            // divided by 0.75 and rounded up, for example 6 becomes 8. Anything larger is capped
            // at Integer.MAX_VALUE.
            if (size < 3) {
                // A negative size throws IllegalArgumentException.
                if (size < 0) {
                    throw new IllegalArgumentException(StringHelper.prefixed(size, "expectedSize cannot be negative but was: "));
                }
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Only elements that are Map.Entry values present in this set add their keys;
                // every other element is ignored.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retention then runs on the SetBase reached through a.d.b(), using only the collected
            // keys.
            return ((SetBase) ((com.google.android.gms.internal.mlkit_vision_barcode.a) this).a.d.b()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((com.google.android.gms.internal.mlkit_vision_barcode.a) this).a.c.size();
    }
}
