/*
 * Decodes a JSON object as a map by walking its entries as an alternating key, value sequence. Key
 * k sits at index 2k and its value at 2k+1. Even indices yield the key itself as a string literal;
 * odd indices look up the value by that key.
 */
package unnamed

internal class JsonTreeMapDecoder(json: JsonFormat, value: JsonObjectNode) :
    JsonTreeDecoder(json, value) {
    private val value: JsonObjectNode
    private val keys: List<String>
    private val elementCount: Int
    private var position = -1
    /**
     * Integer division maps both indices of an entry to its key, e.g. with keys a and b, index 3
     * gives keys[1] = "b".
     */
    override fun getElementName(descriptor: SerialDescriptor, index: Int): String {
        return keys[index / 2]
    }

    // Even positions decode the key as a string literal, odd positions decode the mapped value
    override fun currentElement(tag: String): SerializableRoot {
        return if (position % 2 == 0) JsonLiteralNode(tag, true) else value.getValue(
            tag,
        )
    }

    override fun currentObject(): SerializableRoot {
        return value
    }

    override fun getJsonObject(): JsonObjectNode {
        return value
    }

    override fun endStructure(descriptor: SerialDescriptor) {}
    /**
     * Hands out 0 through elementCount - 1 in order, then -1 to end; with two keys that is 0, 1,
     * 2, 3, then -1, and an empty object returns -1 at once.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        return if (position < elementCount - 1) {
            ++position
            position
        } else {
            -1
        }
    }

    init {
        this.value = value
        // Keys are captured once in the object's iteration order, fixing which index names which
        // entry.
        keys = value.content.keys.toList()
        elementCount = keys.size * 2
    }
}
