/*
 * Abstract Iterator base that stores an int kind and refuses removal; subclasses supply hasNext
 * and next.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnsupportedRemoveIterator implements Iterator {
    public final int kind;

    public UnsupportedRemoveIterator(int i) {
        this.kind = i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Both branches throw the same exception, so kind does not change the outcome of remove.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
