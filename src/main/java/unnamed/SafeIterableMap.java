/*
 * Stores key-value pairs in a doubly linked list of nodes, ordered from head to tail, and lets
 * callers remove entries while iterators are walking the list. Every iterator made by iterator()
 * is recorded as a key in a WeakHashMap, so it drops out once no caller holds it. remove() tells
 * each live iterator about the node before unlinking it, and each iterator then moves its own
 * cursor or end marker past that node. Lookups are linear scans using key equals, and size is kept
 * by hand alongside the links.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * Holds iterators weakly; the Boolean values are never read here, since only the key set is
     * used.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    public Node<K, V> tail;
    public Node<K, V> head;
    public int size = 0;

    /**
     * Walks from head, calling the stored key's equals, so a missing key, including null, yields
     * null rather than an exception; the cost grows with list length.
     */
    public Node<K, V> find(K k) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    public V remove(@NonNull K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Iterators are notified while toRemove still has its prev and next links, because they
        // step off the node through those links; unlinking first would leave them stranded on a
        // detached node.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        // A node with no prev is the head and one with no next is the tail, so those ends move to
        // the neighbour; removing the only node leaves both null.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            head = toRemove.next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            tail = toRemove.prev;
        }

        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> map = (SafeIterableMap<?, ?>) obj;
        // Comparison is by position. Two maps holding the same entries in a different link order
        // are not equal, even though hashCode sums the entries and gives them the same hash.
        if (size != map.size) {
            return false;
        }
        // Each iterator() call here, and in hashCode and toString, also registers an entry in the
        // weak iterator map; it stays until garbage collection clears it.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    public static final class Node<K, V> implements Map.Entry<K, V>  {
        @NonNull
        public final K key;
        @NonNull
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(@NonNull K key, @NonNull V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SafeIterableMap.Node)) {
                return false;
            }
            final SafeIterableMap.Node<?, ?> node = (SafeIterableMap.Node<?, ?>) obj;
            // Both key equality and value equality must hold. The xor hash below uses the same key
            // and value, so equal nodes hash alike.
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @NonNull
        @Override
        public final K getKey() {
            return key;
        }

        @NonNull
        @Override
        public final V getValue() {
            return value;
        }

        /**
         * Set operation is prohibited and always throws {@link UnsupportedOperationException}.
         *
         * @param ignored does not matter
         * @return nothing, method will throw
         * @throws UnsupportedOperationException on each call
         */
        @Override
        public final V setValue(V ignored) {
            throw new UnsupportedOperationException(
                    "An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }

    }

    public abstract static class SupportRemove<K, V> {
        public abstract void supportRemove(@NonNull Node<K, V> entry);
    }

    /**
     * Returns an iterator over the elements contained in this collection. The iterator
     * allows removing elements as they are iterated and adding new elements to the end
     * of the list.
     *
     * @return an iterator over the elements contained in this collection
     */
    @NonNull
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        final Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Provides the walk for both directions. next is the node the following next() returns and end
     * is the last node to visit; subclasses supply stepForward and stepOpposite to choose which
     * link each direction follows.
     */
    public abstract static class ListIterator2<K, V> extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> end;
        public Node<K, V> next;

        public ListIterator2(Node<K, V> start, Node<K, V> expectedEnd) {
            this.end = expectedEnd;
            this.next = start;
        }

        @Override
        final public void supportRemove(@NonNull Node<K, V> entry) {
            // If the removed node is the only one left to visit, the walk ends at once; the checks
            // below then see null and do nothing.
            if (end == entry && entry == next) {
                next = null;
                end = null;
            }

            // A removed end marker moves one step back toward the start, shrinking the range.
            // Example: ascending over A, B, C with next at B, removing C moves end to B, so B is
            // returned last.
            if (end == entry) {
                end = stepOpposite(end);
            }

            if (next == entry) {
                // nextNode can still step forward from the removed node because remove calls this
                // before unlinking it.
                next = nextNode();
            }
        }

        private Node<K, V> nextNode() {
            // Reaching end, or having no end because the walk started on an empty list, stops the
            // walk.
            if (next == end || end == null) {
                return null;
            }
            return stepForward(next);
        }

        @Override
        final public boolean hasNext() {
            return next != null;
        }

        @Override
        final public Map.Entry<K, V> next() {
            // Returns null instead of throwing when called after hasNext() is false.
            Node<K, V> result = next;
            next = nextNode();
            return result;
        }

        public abstract Node<K, V> stepOpposite(Node<K, V> next);

        public abstract Node<K, V> stepForward(Node<K, V> next);
    }

    public static final class DescendingIterator<K, V> extends ListIterator2<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> next) {
            return next.prev;
        }

        @Override
        public final Node<K, V> stepOpposite(Node<K, V> next) {
            return next.next;
        }
    }

    /**
     * Declared as an inner class rather than static, so it reads the map's current head. The
     * cursor starts before the first node, and hasNext checks cursor.next live, so nodes linked
     * after the cursor are still reached.
     */
    public final class IteratorImpl extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node<K, V> cursor;
        public boolean beforeStart = true;

        @Override
        public final void supportRemove(@NonNull Node<K, V> entry) {
            // When the cursor's node is removed, the cursor backs up to its prev, so the next call
            // moves to the node after the removed one; if there is no prev, it returns to before
            // the start and resumes at head.
            if (entry == cursor) {
                cursor = cursor.prev;
                beforeStart = cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (beforeStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (beforeStart) {
                beforeStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }
    }

    public static final class AscendingIterator<K, V> extends ListIterator2<K, V> {
        public AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> next) {
            return next.next;
        }

        @Override
        public final Node<K, V> stepOpposite(Node<K, V> next) {
            return next.prev;
        }
    }
}
