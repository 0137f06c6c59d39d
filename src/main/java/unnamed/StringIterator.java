/*
 * Wraps another string iterator read-only: hasNext and next pass straight to the delegate field,
 * which must be assigned before use, while remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public Iterator<String> delegate;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
