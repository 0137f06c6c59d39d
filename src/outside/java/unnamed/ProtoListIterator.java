/*
 * Read-only ListIterator over a zzcs list. The size is read once at construction, and the cursor
 * stays between 0 and that size. add and set throw UnsupportedOperationException, and next and
 * previous throw NoSuchElementException at the ends. Elements are fetched from the list on each
 * move.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ProtoListIterator extends UnsupportedRemoveIterator implements ListIterator {
    public final zzcs list;
    public final int size;
    public int cursor;

    public ProtoListIterator(zzcs list, int cursor) {
        super(1);
        int size2 = list.size();
        // A cursor equal to size is allowed and places the iterator after the last element.
        // Anything outside 0..size throws IndexOutOfBoundsException.
        if (cursor < 0 || cursor > size2) {
            throw new IndexOutOfBoundsException(ErrorMessages.positionMessage(cursor, size2, "index"));
        }
        // hasNext compares against this snapshot, not against list.size() at the time of the call.
        this.size = size2;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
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
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // next returns the element at the cursor and then advances it, while previous moves back
        // first. From cursor 2, next returns index 2 and leaves 3, and previous then returns index
        // 2 again.
        int i = this.cursor;
        this.cursor = i + 1;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return getElement(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start, following the ListIterator contract.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
