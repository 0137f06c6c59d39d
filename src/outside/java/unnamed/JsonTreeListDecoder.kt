/*
 * Decodes a JSON array node one element at a time. decodeElementIndex moves a cursor through the
 * array. Each element is named by its index as a string, and elementAt parses that string back
 * into an array position.
 */
package unnamed

class JsonTreeListDecoder(json: JsonFormat, val value: JsonArrayNode) :
  JsonTreeDecoderBase(json, value, null) {

  val size: Int = value.elements.size
  var index: Int = -1

  override fun elementAt(tag: String): JsonNode {
    val parseInt = Integer.parseInt(tag)
    return value.elements.get(parseInt)
  }

  override fun currentValue(): JsonNode {
    return value
  }

  /**
   * With three elements, successive calls return 0, 1 and 2, and every later call returns -1.
   */
  override fun decodeElementIndex(descriptor: ElementDescriptor): Int {
    var current = index
    if (current < size - 1) {
      current++
      index = current
      return index
    }
    // no more elements
    return -1
  }

  override fun getElementName(descriptor: ElementDescriptor, index: Int): String {
    return index.toString()
  }
}
