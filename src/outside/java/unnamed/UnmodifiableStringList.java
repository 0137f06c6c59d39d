/*
 * Read-only List<String> view over a com.google.protobuf.m: reads go to the wrapped object or its
 * b list, iterators are wrapped so they cannot mutate, and addByteString throws. Modifying methods
 * inherited from AbstractList, such as add, set and remove, also throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated
public final class UnmodifiableStringList extends AbstractList<String> implements StringListView, RandomAccess {
    /**
     * Stored as passed, not copied, so later changes to it show through this view.
     */
    public final com.google.protobuf.m list;

    public UnmodifiableStringList(com.google.protobuf.m mVar) {
        this.list = mVar;
    }

    @Override // unnamed.StringListView
    public final void addByteString(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.StringListView
    public final Object getRaw(int i10) {
        // Returns the element of b uncast, whereas get casts the result of m.get to String.
        return this.list.b.get(i10);
    }

    @Override // unnamed.StringListView
    public final List<?> getUnderlyingElements() {
        // The unmodifiable wrapper stops callers from changing b through the returned list.
        return Collections.unmodifiableList(this.list.b);
    }

    @Override // unnamed.StringListView
    public final StringListView getUnmodifiableView() {
        // Already read-only, so it returns itself rather than wrapping again.
        return this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Iterator<String> iterator() {
        StringIterator stringIterator = new StringIterator();
        stringIterator.delegate = this.list.iterator();
        return stringIterator;
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(int i10) {
        StringListIterator stringListIterator = new StringListIterator();
        stringListIterator.delegate = this.list.listIterator(i10);
        return stringListIterator;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        // Size comes from b, the same list getRaw indexes, so indices 0 to size - 1 are valid for
        // getRaw.
        return this.list.b.size();
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i10) {
        return (String) this.list.get(i10);
    }
}
