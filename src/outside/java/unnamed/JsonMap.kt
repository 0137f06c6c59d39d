/*
 * Gives an index-based array map the full MutableMap interface. The entries, keys and values views
 * are built on first access, stored in the three cache fields, and returned again on every later
 * call. Each view and iterator reads and deletes through the map's index operations (keyAt,
 * valueAt, removeAt, indexOfKey, indexOfValue) and holds no data of its own. A removal through any
 * view or iterator therefore changes the map immediately. Adding through keys or values throws
 * UnsupportedOperationException.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * [MutableMap] backed by an [IndexedArrayMap].
 */
open class JsonMap<K, V> : IndexedArrayMap<K, V>, MutableMap<K, V> {
    constructor() : super()
    constructor(capacity: Int) : super(capacity)
    @Suppress("NullableCollection")
    constructor(other: JsonMap<K, V>?) : super(0) {
        other?.also {
            putAllFrom(it)
        }
    }

    /**
     * These start as null, are filled by the entries, keys and values getters, and are then reused
     * unchanged.
     */
    var entrySetCache: EntrySet? = null
    var keySetCache: KeySet? = null
    var valuesCache: ValuesCollection? = null

    @Suppress("UNCHECKED_CAST")
    fun containsAllKeys(elements: Collection<*>): Boolean {
        for (e in elements) {
            if (!super.containsKey(e as K)) return false
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAllKeys(elements: Collection<*>): Boolean {
        val initialSize = size
        for (e in elements) {
            super.remove(e as K)
        }
        return initialSize != size
    }

    /**
     * Walks from the last index down, so removing at i does not disturb the lower indices still to
     * be visited. Example with keys a, b, c, keeping only b: i=2 removes c, i=1 keeps b, i=0
     * removes a, and the method returns true.
     */
    fun retainAllKeys(elements: Collection<*>): Boolean {
        val initialSize = size
        var i = initialSize - 1
        while (i >= 0) {
            if (!elements.contains(keyAt(i))) {
                removeAt(i)
            }
            --i
        }
        return initialSize != size
    }

    /**
     * Add all key/value pairs into this JsonMap.
     */
    override fun putAll(from: Map<out K, V>) {
        val initialSize = size
        // Reserves room once for the worst case, where every key is new. A key that already exists
        // just overwrites its value in put.
        ensureCapacity(initialSize + from.size)
        for ((k, v) in from) {
            put(k, v)
        }
    }

    /**
     * Returns a [Set] of all key/value pairs in the map.
     *
     * Changes to returned set are reflected in the map, and vice-versa. If the map is modified
     * while an iteration over the entrySet is in progress, the result of the iteration is undefined.
     *
     * Elements can be removed through
     * [entrySet().iterator().remove()][MutableIterator.remove].
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() {
        // The first call creates the EntrySet and caches it; every later call returns that same
        // object.
        val cache = entrySetCache
        return if (cache == null) {
            val new = EntrySet()
            entrySetCache = new
            new
        } else {
            cache
        }
    }

    /**
     * Returns a [Set] of all keys in this map.
     *
     * Changes to this set will update the underlying map, and changes to the map will be reflected
     * in this set.
     *
     * The set supports element deletion and will remove the corresponding mapping from the map.
     * Element addition is not implemented and will throw [UnsupportedOperationException] on
     * attempts to add elements.
     */
    override val keys: MutableSet<K>
        get() {
            val cache = keySetCache
            return if (cache == null) {
                val new = KeySet()
                keySetCache = new
                new
            } else {
                cache
            }
        }

    /**
     * Returns a [Collection] of all values in this map.
     *
     * Changes to this collection will update the underlying map, and changes to the map will be
     * reflected in this collection.
     *
     * The collection supports element deletion and will remove the corresponding mapping from the
     * map. Element addition is not implemented and will throw [UnsupportedOperationException] on
     * attempts to add elements.
     */
    override val values: MutableCollection<V>
        get() {
            val cache = valuesCache
            return if (cache == null) {
                val new = ValuesCollection()
                valuesCache = new
                new
            } else {
                cache
            }
        }

    /**
     * Only iterator and size are defined here. The other set operations fall back on
     * AbstractMutableSet, which walks EntryIterator, so contains and remove are linear scans.
     */
    inner class EntrySet : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
        override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
            return EntryIterator()
        }

        override val size: Int get() = this@JsonMap.size
    }

    /**
     * Set view of the keys. Lookups and deletions go straight to the map by key or by index rather
     * than by iterating.
     */
    inner class KeySet : MutableSet<K> {
        override fun iterator(): MutableIterator<K> {
            return KeyIterator()
        }

        override val size: Int get() = this@JsonMap.size

        override fun isEmpty(): Boolean {
            return this@JsonMap.isEmpty()
        }

        override fun containsAll(elements: Collection<K>): Boolean {
            return this@JsonMap.containsAllKeys(elements)
        }

        override fun contains(element: K): Boolean {
            return this@JsonMap.containsKey(element)
        }

        override fun clear() {
            this@JsonMap.clear()
        }

        /**
         * Looks the key up once and removes it by index; returns false when the key is absent.
         */
        override fun remove(element: K): Boolean {
            val index = this@JsonMap.indexOfKey(element)
            if (index >= 0) {
                this@JsonMap.removeAt(index)
                return true
            }
            return false
        }

        override fun removeAll(elements: Collection<K>): Boolean {
            return this@JsonMap.removeAllKeys(elements)
        }

        override fun retainAll(elements: Collection<K>): Boolean {
            return this@JsonMap.retainAllKeys(elements)
        }

        /**
         * Copies the keys, in index order, into a new array sized to the map.
         */
        fun toArray(): Array<Any?> {
            val arr = arrayOfNulls<Any>(size)
            val size = size
            for (i in 0 until size) {
                arr[i] = this@JsonMap.keyAt(i)
            }
            return arr
        }

        /**
         * Follows the java.util toArray(T[]) rule. An array that is too small is replaced by a new
         * one of the same component type. If the array is longer than needed, the slot just past
         * the last key is set to null. Example: 2 keys into a length-4 array fill slots 0 and 1
         * and set slot 2 to null.
         */
        fun <T : Any?> toArray(array: Array<T>): Array<T> {
            var result = array
            val size = size
            if (result.size < size) {
                @Suppress("UNCHECKED_CAST")
                result = java.lang.reflect.Array
                    .newInstance(result.javaClass.componentType, size) as Array<T>
            }
            for (i in 0 until size) {
                @Suppress("UNCHECKED_CAST")
                result[i] = this@JsonMap.keyAt(i) as T
            }
            if (result.size > size) {
                @Suppress("UNCHECKED_CAST")
                (result as Array<Any?>)[size] = null
            }
            return result
        }

        /**
         * Equal to any Set of the same size whose every element is a key here. A
         * NullPointerException or ClassCastException from the lookup counts as not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Set<*>) return false
            try {
                return this@JsonMap.size == other.size &&  this@JsonMap.containsAllKeys(other)
            } catch (e: NullPointerException) {
                return false
            } catch (e: ClassCastException) {
                return false
            }
        }

        /**
         * Returns the sum of the key hash codes, as java.util.Set requires. The stdlib
         * Any?.hashCode gives 0 for a null key.
         */
        override fun hashCode(): Int {
            var result = 0
            var i = this@JsonMap.size - 1

            while (i >= 0) {
                val e = this@JsonMap.keyAt(i)
                result += e.hashCode()
                i--
            }
            return result
        }

        override fun add(element: K): Boolean {
            throw UnsupportedOperationException()
        }

        override fun addAll(elements: Collection<K>): Boolean {
            throw UnsupportedOperationException()
        }
    }

    /**
     * Values view. Searches go through indexOfValue and are linear, and removing a value deletes
     * its whole mapping, key included.
     */
    inner class ValuesCollection : MutableCollection<V> {
        override val size: Int get() = this@JsonMap.size

        override fun isEmpty(): Boolean {
            return this@JsonMap.isEmpty()
        }

        override fun iterator(): MutableIterator<V> {
            return ValueIterator()
        }

        override fun contains(element: V): Boolean {
            return this@JsonMap.indexOfValue(element) >= 0
        }

        override fun containsAll(elements: Collection<V>): Boolean {
            for (element in elements) {
                if (!contains(element)) {
                    return false
                }
            }
            return true
        }

        fun toArray(): Array<Any?> {
            val size = size
            val result = arrayOfNulls<Any?>(size)
            for (i in 0 until size) {
                result[i] = this@JsonMap.valueAt(i)
            }
            return result
        }

        fun <T : Any?> toArray(array: Array<T>): Array<T> {
            var result = array
            val size = size
            if (result.size < size) {
                @Suppress("UNCHECKED_CAST")
                result = java.lang.reflect.Array
                    .newInstance(result.javaClass.componentType, size) as Array<T>
            }
            for (i in 0 until size) {
                @Suppress("UNCHECKED_CAST")
                result[i] = this@JsonMap.valueAt(i) as T
            }
            if (result.size > size) {
                @Suppress("UNCHECKED_CAST")
                (result as Array<Any?>)[size] = null
            }
            return result
        }

        override fun add(element: V): Boolean {
            throw UnsupportedOperationException()
        }

        override fun addAll(elements: Collection<V>): Boolean {
            throw UnsupportedOperationException()
        }

        override fun clear() {
            this@JsonMap.clear()
        }

        /**
         * Removes only the mapping at the index that indexOfValue reports, so one call drops at
         * most one of several equal values.
         */
        override fun remove(element: V): Boolean {
            val index = this@JsonMap.indexOfValue(element)
            if (index < 0) {
                return false
            }
            this@JsonMap.removeAt(index)
            return true
        }

        /**
         * After removeAt(i), the next entry now sits at i, so i steps back to check that slot
         * again. Example with values x, x, y, removing x: i=0 removes and stays at 0, removes
         * again, then keeps y at i=0.
         */
        override fun removeAll(elements: Collection<V>): Boolean {
            val initialSize = this@JsonMap.size
            var i = 0
            while (i < this@JsonMap.size) {
                if (elements.contains(this@JsonMap.valueAt(i))) {
                    this@JsonMap.removeAt(i)
                    i--
                }
                i++
            }
            return this@JsonMap.size != initialSize
        }

        /**
         * Same walk as removeAll with the test inverted: only values contained in elements stay.
         */
        override fun retainAll(elements: Collection<V>): Boolean {
            val initialSize = this@JsonMap.size
            var i = 0
            while (i < this@JsonMap.size) {
                if (!elements.contains(this@JsonMap.valueAt(i))) {
                    this@JsonMap.removeAt(i)
                    i--
                }
                i++
            }
            return this@JsonMap.size != initialSize
        }
    }

    /**
     * The iterator is also the entry it returns: next hands back this same object. An entry kept
     * after the iterator moves on therefore reports the new position. key, value, setValue, equals
     * and hashCode throw until next has been called, and again after remove.
     */
    inner class EntryIterator : MutableIterator<MutableMap.MutableEntry<K, V>>, MutableMap.MutableEntry<K, V> {
        /**
         * endIndex is fixed at creation and adjusted only by this iterator's own remove; changes
         * made to the map by other means are not tracked.
         */
        private var endIndex = this@JsonMap.size - 1
        /**
         * Starts at -1, so the first next moves it to index 0.
         */
        private var index = -1
        private var canRemove = false

        override val key: K
            get() {
                if (!canRemove) {
                    throw IllegalStateException(
                        "This container does not support retaining Map.Entry objects"
                    )
                }
                return this@JsonMap.keyAt(index)
            }

        override val value: V
            get() {
                if (!canRemove) {
                    throw IllegalStateException(
                        "This container does not support retaining Map.Entry objects"
                    )
                }
                return this@JsonMap.valueAt(index)
            }

        /**
         * Writes the new value through to the map at the current index.
         */
        override fun setValue(newValue: V): V {
            if (!canRemove) {
                throw IllegalStateException(
                    "This container does not support retaining Map.Entry objects"
                )
            }
            return this@JsonMap.setValueAt(index, newValue)
        }

        override fun equals(other: Any?): Boolean {
            if (!canRemove) {
                throw IllegalStateException(
                    "This container does not support retaining Map.Entry objects"
                )
            }
            if (other !is Map.Entry<*, *>) {
                return false
            }
            return other.key == this@JsonMap.keyAt(index) && other.value == this@JsonMap.valueAt(index)
        }

        override fun hashCode(): Int {
            if (!canRemove) {
                throw IllegalStateException(
                    "This container does not support retaining Map.Entry objects"
                )
            }
            val key = this@JsonMap.keyAt(index)
            val value = this@JsonMap.valueAt(index)
            // Combines the key hash and the value hash with xor, counting null as 0, which is the
            // java.util Map.Entry hashCode rule.
            return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
        }

        /**
         * Reads through the key and value getters, so it throws the same IllegalStateException
         * when no entry is current.
         */
        override fun toString(): String {
            return "$key=$value"
        }

        override fun hasNext(): Boolean {
            return index < endIndex
        }

        override fun next(): MutableMap.MutableEntry<K, V> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            ++index
            canRemove = true
            return this
        }

        /**
         * Steps index and endIndex back by one, so the next call to next lands on the entry that
         * moved into the removed slot. Example: with size 3 at index 1, remove leaves index 0 and
         * endIndex 1, and next then returns index 1 again. Clearing canRemove blocks a second
         * remove until next.
         */
        override fun remove() {
            if (!canRemove) {
                throw IllegalStateException()
            }
            this@JsonMap.removeAt(index)
            --index
            --endIndex
            canRemove = false
        }
    }

    /**
     * Gives IndexedIterator the starting size plus value reads and removals by index; the
     * iteration steps themselves live in IndexedIterator.
     */
    inner class ValueIterator : IndexedIterator<V>(this@JsonMap.size) {

        override fun elementAt(index: Int): V {
            return this@JsonMap.valueAt(index)
        }

        override fun removeAt(index: Int) {
            this@JsonMap.removeAt(index)
        }
    }

    /**
     * Key counterpart of ValueIterator: it reads keys by index and removes whole mappings.
     */
    inner class KeyIterator : IndexedIterator<K>(this@JsonMap.size) {

        override fun elementAt(index: Int): K {
            return this@JsonMap.keyAt(index)
        }

        override fun removeAt(index: Int) {
            this@JsonMap.removeAt(index)
        }
    }
}
