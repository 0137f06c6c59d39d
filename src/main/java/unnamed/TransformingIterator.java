/*
 * Adapts one iterator into another by passing each element read from the source through the
 * abstract transform. hasNext and remove go straight to the source.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    public abstract T transform(F f);

    public TransformingIterator(Iterator<? extends F> it) {
        // getClass() throws NullPointerException on a null iterator, so construction fails at once
        // instead of at first use.
        it.getClass();
        this.source = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final T next() {
        return transform(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.source.remove();
    }
}
