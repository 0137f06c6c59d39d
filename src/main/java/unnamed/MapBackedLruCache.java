/*
 * Keeps a HashMap index of nodes alongside SafeIterableMap. find checks the index first and falls
 * back to the inherited lookup, storing any node found there. remove clears the key from both, so
 * a removed key is not served from the index afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class MapBackedLruCache<K, V> extends SafeIterableMap<K, V> {
	public final HashMap<K, Node<K, V>> entries = new HashMap<>();

	@Override
	public final Node<K, V> find(K k) {
		// Only non-null results from super.find are cached, so a missing key is looked up through
		// the inherited path on every call.
		Node<K, V> n = entries.get(k);
		if (n == null) {
			n = super.find(k);
			if (n != null) {
				entries.put(k, n);
			}
		}
		return n;
	}

	@Override
	public final V remove(@NonNull K k) {
		// The inherited removal runs first and its value is returned; the index entry is dropped
		// even when the key was absent.
		V v = super.remove(k);
		entries.remove(k);
		return v;
	}
}
