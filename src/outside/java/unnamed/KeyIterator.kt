package unnamed

internal class KeyIterator<K, V> : BaseMapIterator<K, V, K>() {
	// Keys sit at even positions of the buffer; each step skips the paired value.
	@Suppress("UNCHECKED_CAST")
	override fun next(): K {
		// Keys and values alternate, so index 0 is a key and index 2 the next key.
		val index = this.index
		this.index = index + 2
		return buffer[index] as K
	}
}
