/*
 * Read-only list iterator over positions 0 to size, whose cursor index sits between elements;
 * subclasses supply elementAt. next returns the element at the cursor and then advances, while
 * previous steps back first and then returns. set and add always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ListBase implements ListIterator<E> {
    public final int size;
    public int index;

    public abstract E elementAt(int i);

    /**
     * The arguments arrive as size then start index, and the start index is checked against size
     * before either is stored.
     */
    public IndexedListIterator(int i, int i2) {
        super(0);
        PreconditionChecks.checkPositionIndex(i2, i);
        this.size = i;
        this.index = i2;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // From index 2, previous moves to 1 and returns elementAt(1), so a following next
            // returns that same element again.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }
}
