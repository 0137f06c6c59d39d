/*
 * Presents a source list iterator as a list iterator of transformed values: previous applies
 * transform to the source element, index queries pass through unchanged, and add and set always
 * throw.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorAdapter<F, T> extends TransformingIterator<F, T> implements ListIterator<T> {
    /**
     * The source must be a ListIterator, or every backward or index call fails with
     * ClassCastException.
     */
    public ListIteratorAdapter(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.source).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.source).nextIndex();
    }

    @Override
    public final T previous() {
        return transform((F) ((ListIterator) this.source).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.source).previousIndex();
    }

    @Override
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }
}
