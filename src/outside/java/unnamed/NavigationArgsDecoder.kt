package unnamed

import android.os.Bundle

import java.util.LinkedHashMap
import androidx.lifecycle.SavedStateHandle

/**
 * Decodes navigation arguments by element name from a [SavedStateHandle] or a [Bundle].
 */
internal class NavigationArgsDecoder : AbstractTaggedDecoder {

    // current argument name and index being visited (used for error & null checks)
    var currentIndex = -1
    var currentName = ""

    override val serializersModule: SerializersModule = SerializersModules.EMPTY

    val decoder: AbstractTaggedDecoder

    constructor(handle: SavedStateHandle, typeMap: LinkedHashMap<*, *>) : super(0) {
        decoder = SavedStateDecoder(handle, typeMap)
    }

    constructor(bundle: Bundle, typeMap: LinkedHashMap<*, *>) : super(0) {
        decoder = SavedStateNavArgs(bundle, typeMap)
    }

    /**
     * An argument that is absent or stored as null reads as null.
     */
    override fun decodeNotNullMark(): Boolean = decoder.decodeTaggedValue(currentName) != null

    override fun decodeValue(): Any = requireArgumentValue()

    /**
     * Decodes with the inherited [decodeSerializableValue], which this class overrides to
     * return the raw argument value.
     */
    fun <T> decodeFromSuper(deserializer: DeserializationStrategy<T>): T =
        super.decodeSerializableValue(deserializer)

    /**
     * Throws IllegalStateException when the current argument is absent or null.
     */
    fun requireArgumentValue(): Any {
        val navType = checkNotNull(decoder.decodeTaggedValue(currentName)) {
            "Unexpected null value for non-nullable argument $currentName"
        }
        return navType
    }

    /**
     * Returns this same decoder, so nested structures read from the same arguments.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        // for a value class descriptor, decode its only element by name
        if (DescriptorUtils.isValueClass(descriptor)) {
            // A value class has a single element, so its argument is looked up under that
            // element's name.
            currentName = descriptor.getElementName(0)
            currentIndex = 0
        }
        return this
    }

    /**
     * Elements without a stored argument are skipped. For example, if only elements 0 and 2 exist,
     * the calls return 0, 2, then -1 for the end.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // find the next element after currentIndex that the decoder has and cache its name to currentName
        var argIndex = currentIndex + 1
        while (argIndex < descriptor.elementsCount) {
            val navArgIndex = descriptor.getElementName(argIndex)
            // Used here as a presence test for this element's argument name.
            if (decoder.decodeTaggedBoolean(navArgIndex)) {
                currentIndex = argIndex
                currentName = navArgIndex
                return argIndex
            }
            argIndex++
        }
        return -1
    }

    /**
     * The stored argument is returned as is, without deserializing it; a type mismatch surfaces
     * later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T =
        requireArgumentValue() as T
}
