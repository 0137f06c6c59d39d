/*
 * Read-only list iterator over a zzp list, starting at a given position. The size is read once in
 * the constructor, so the bounds do not follow later size changes. Items are fetched from the list
 * by index on each call, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzp;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItemIterator extends UnsupportedRemoveIterator implements ListIterator {
    public final int size;
    /**
     * Index of the element next would return; previous returns the element just before it.
     */
    public int cursor;
    public final zzp list;

    public ListItemIterator(zzp zzpVar, int i) {
        super(0);
        int size = zzpVar.size();
        // The position may equal size, which puts the iterator at the end, but may not exceed it.
        // For example, size 3 accepts 0 to 3.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexErrors.positionMessage(i, size, "index"));
        }
        this.size = size;
        this.cursor = i;
        this.list = zzpVar;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            // Post-increment: with cursor 1, next returns item 1 and leaves cursor at 2.
            this.cursor = i + 1;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: with cursor 2, previous returns item 1 and leaves cursor at 1, so a
            // following next returns that same item.
            int i = this.cursor - 1;
            this.cursor = i;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
