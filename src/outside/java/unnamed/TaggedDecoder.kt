/*
 * Base decoder that turns every decode call into a tag-keyed read, so subclasses only need to read
 * a value for a given tag. Element calls make their tag from the descriptor's element name. Bare
 * calls pop the newest tag from tagStack. Serializable element calls push their tag, decode the
 * value, and pop the tag unless a bare read already did; hasPendingTag carries that signal between
 * them. currentPath shows the stack as a dotted path.
 */
package unnamed

abstract class TaggedDecoder : Decoder, CompositeDecoder {
    /**
     * Tags of the elements currently being decoded, with the innermost one last; the serializable
     * element methods push, and popTag pops.
     */
    val tagStack: ArrayList<String> = ArrayList<String>()

    /**
     * Set by popTag so the enclosing serializable element call knows its tag was already used and
     * skips its own pop.
     */
    var hasPendingTag: Boolean = false
    /**
     * Element reads pass the tag straight to the value hook and leave tagStack unchanged.
     */
    public final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBooleanValue(getTag(descriptor, index))
    }

    /**
     * A bare read uses up the innermost tag, so it is only valid after a serializable element call
     * has pushed one.
     */
    public final override fun decodeByte(): Byte {
        return decodeByteValue(popTag())
    }

    public final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDoubleValue(getTag(descriptor, index))
    }

    /**
     * Open hook that lets subclasses map an element index to a key other than the declared element
     * name.
     */
    open fun getElementName(descriptor: SerialDescriptor, index: Int): String {
        return descriptor.getElementName(index)
    }

    /**
     * The tag is the element name alone; for example, element "id" inside parent "user" gives
     * "id", not a qualified path.
     */
    fun composeTag(descriptor: SerialDescriptor, index: Int): String {
        val elementName = getElementName(descriptor, index)
        // The parent tag is looked up but does not become part of the nested tag
        val breadcrumb = tagStack.lastOrNull() ?: ""
        return elementName
    }

    /**
     * Single source of tags for every element method.
     */
    fun getTag(descriptor: SerialDescriptor, index: Int): String {
        return composeTag(descriptor, index)
    }

    /**
     * Removes and returns the innermost tag; on an empty stack, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    fun popTag(): Any? {
        val result: Any? = tagStack.removeAt(tagStack.lastIndex)
        hasPendingTag = true
        return result
    }

    /**
     * For example, the stack [user, id] gives "$.user.id", and an empty stack gives "$".
     */
    val currentPath: String
        get() = if (tagStack.isEmpty()) "$" else tagStack.joinToString(separator = ".", prefix = "$.")

    /**
     * Starts a nested decoder under the element's tag without pushing that tag onto tagStack.
     */
    public final override fun decodeInlineElement(descriptor: ClassSerialDescriptor, index: Int): Decoder {
        return beginNestedStructure(getTag(descriptor, index), descriptor.getElementDescriptor(index))
    }

    public final override fun decodeCharElement(descriptor: ClassSerialDescriptor, index: Int): Char {
        return decodeCharValue(getTag(descriptor, index))
    }

    public final override fun decodeFloatElement(descriptor: ClassSerialDescriptor, index: Int): Float {
        return decodeFloatValue(getTag(descriptor, index))
    }

    public final override fun decodeByteElement(descriptor: ClassSerialDescriptor, index: Int): Byte {
        return decodeByteValue(getTag(descriptor, index))
    }

    public final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeStringValue(getTag(descriptor, index))
    }

    public final override fun decodeInt(): Int {
        return decodeIntValue(popTag())
    }

    /**
     * Unlike the other bare calls, this one is open; it uses up the current tag to start the
     * nested decoder.
     */
    public override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return beginNestedStructure(popTag(), descriptor)
    }

    public final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeIntValue(getTag(descriptor, index))
    }

    /**
     * Gives null without decoding only when the target type is not nullable and decodeNotNullMark
     * reports no value; nullable types go straight to the deserializer.
     */
    public final override fun <T> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T? {
        val tag = getTag(descriptor, index)
        // Pushed so that a bare read inside decodeSerializableValue can pop this tag.
        tagStack.add(tag)
        val value = if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) null else decodeSerializableValue(deserializer)
        // If the nested decode did not use the tag, it is popped here so the stack goes back to
        // its earlier depth.
        if (!hasPendingTag) {
            popTag()
        }
        // Cleared so the next element starts with no pending flag, since popTag always sets it.
        hasPendingTag = false
        return value
    }

    public final override fun decodeLong(): Long {
        return decodeLongValue(popTag())
    }

    public final override fun decodeShort(): Short {
        return decodeShortValue(popTag())
    }

    public final override fun decodeFloat(): Float {
        return decodeFloatValue(popTag())
    }

    public final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLongValue(getTag(descriptor, index))
    }

    public final override fun decodeDouble(): Double {
        return decodeDoubleValue(popTag())
    }

    public final override fun decodeBoolean(): Boolean {
        return decodeBooleanValue(popTag())
    }

    public final override fun decodeChar(): Char {
        return decodeCharValue(popTag())
    }

    public final override fun decodeShortElement(descriptor: ClassSerialDescriptor, index: Int): Short {
        return decodeShortValue(getTag(descriptor, index))
    }

    /**
     * Same push, decode and pop steps as the nullable variant, but it always decodes a value.
     */
    public final override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T {
        val tag = getTag(descriptor, index)
        tagStack.add(tag)
        val value = decodeSerializableValue(deserializer)
        if (!hasPendingTag) {
            popTag()
        }
        hasPendingTag = false
        return value
    }

    public final override fun decodeString(): String {
        return decodeStringValue(popTag())
    }

    /**
     * Passes the enum descriptor along with the tag so the subclass can resolve the element index.
     */
    public final override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        return decodeEnumValue(popTag(), enumDescriptor)
    }

    /**
     * Subclass hooks that read a typed value for a tag, which is either a String from getTag or
     * whatever popTag removed.
     */
    abstract fun decodeBooleanValue(tag: Any?): Boolean
    abstract fun decodeByteValue(tag: Any?): Byte
    abstract fun decodeCharValue(tag: Any?): Char
    abstract fun decodeDoubleValue(tag: Any?): Double
    abstract fun decodeEnumValue(tag: Any?, enumDescriptor: SerialDescriptor): Int
    abstract fun decodeFloatValue(tag: Any?): Float
    /**
     * Builds the decoder used for inline values under the given tag.
     */
    abstract fun beginNestedStructure(tag: Any?, descriptor: SerialDescriptor): Decoder
    abstract fun decodeIntValue(tag: Any?): Int
    abstract fun decodeLongValue(tag: Any?): Long
    abstract fun decodeShortValue(tag: Any?): Short
    abstract fun decodeStringValue(tag: Any?): String
    /**
     * Subclasses supply the value decoding that the serializable element methods call after
     * pushing a tag.
     */
    abstract override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T
}
