/*
 * Pools values in groups by key, keeping the groups in a circular doubly linked list behind a
 * sentinel head node and finding them by key through a HashMap. put adds a value to its key's
 * group and links any new group at the back. take moves a group to the front and pops its newest
 * value. evict walks from the back and returns the newest value of the first non-empty group,
 * unlinking and unmapping each empty group it passes; fire() is called on reused keys and on
 * dropped ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Trigger, V> {
    /**
     * Both links start out pointing at the node itself, so a lone node is already a valid ring;
     * the sentinel head (null key) with head.next == head means the list is empty.
     */
    public static final class Node<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        /**
         * Created lazily by put; null and empty both count as size 0, and values are taken from
         * the end, so each group is last-in first-out.
         */
        public ArrayList values;

        public Node() {
            this(null);
        }

        public Node(Trigger trigger) {
            this.prev = this;
            this.next = this;
            this.key = (K) trigger;
        }
    }

    public final Node<K, V> head;
    public final HashMap entries;

    public GroupedLinkedMap() {
        this.head = new Node<>();
        this.entries = new HashMap();
    }

    /**
     * A key with no node still gets one, mapped and placed at the front, but it holds no values
     * yet, so the call returns null.
     */
    public final V take(K key) {
        HashMap entries = this.entries;
        Node node = (Node)entries.get(key);
        if(node == null) {
            node = new Node<>(key);
            entries.put(key, node);
        }
        else {
            key.fire();
        }
        // Move the node to the front of the list.
        Node prev = node.prev;
        // For a node just created in this call both links point to itself, so these two unlink
        // steps change nothing before it is spliced in after head.
        prev.next = node.next;
        node.next.prev = prev;
        Node head = this.head;
        node.prev = head;
        node.next = head.next;
        head.next = node;
        node.next.prev = node;
        ArrayList values = node.values;
        if((values == null ? 0 : values.size()) > 0) {
            return (V) node.values.remove(node.values.size() - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        HashMap entries = this.entries;
        Node node = (Node)entries.get(key);
        if(node == null) {
            node = new Node<>(key);
            node.prev = node;
            node.next = node;
            // Link the new node at the back of the list.
            Node head = this.head;
            node.prev = head.prev;
            node.next = head;
            head.prev = node;
            node.prev.next = node;
            entries.put(key, node);
        }
        else {
            key.fire();
        }
        if(node.values == null) {
            node.values = new ArrayList();
        }
        node.values.add(value);
    }

    public final V evict() {
        Node head = this.head;
        // Starts at head.prev, the group least recently moved to the front; unlinking leaves
        // node.prev intact, so the loop can still step past a dropped node.
        for(Node node = head.prev; !node.equals(head); node = node.prev) {
            ArrayList values = node.values;
            Object value = (values == null ? 0 : values.size()) > 0 ? node.values.remove(node.values.size() - 1) : null;
            if(value != null) {
                return (V) value;
            }
            // Drop the emptied node.
            Node prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
            this.entries.remove(node.key);
            ((Trigger)node.key).fire();
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        Node head = this.head;
        Node node = head.next;
        boolean hasEntries = false;
        while(!node.equals(head)) {
            builder.append('{');
            builder.append(node.key);
            builder.append(':');
            ArrayList values = node.values;
            builder.append(values == null ? 0 : values.size());
            builder.append("}, ");
            node = node.next;
            hasEntries = true;
        }
        if(hasEntries) {
            // Cuts the ", " after the last entry; one key k holding two values prints as
            // GroupedLinkedMap( {k:2} ).
            builder.delete(builder.length() - 2, builder.length());
        }
        builder.append(" )");
        return builder.toString();
    }
}
