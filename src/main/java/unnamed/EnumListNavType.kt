/*
 * Navigation argument type for a nullable list of enum values that hands parsing of each element
 * to the platform enum type. Bundles store the list as a serializable ArrayList, while route
 * values are parsed one at a time and appended to the list built so far.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.CollectionNavType
import androidx.navigation.NavType

class EnumListNavType<D : Enum<*>>(type: Class<D>) : CollectionNavType<List<D>?>(true) {

    private val enumType = NavType.EnumType(type)

    override val name: String
        get() = "List<${enumType.name}}>"

    override fun put(bundle: Bundle, key: String, value: List<D>?) {
        // Copying into an ArrayList lets the list be stored as Serializable; a null list is stored
        // as null.
        bundle.putSerializable(key, value?.let { ArrayList(it) })
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun get(bundle: Bundle, key: String): List<D>? {
        // Returns null when the key is missing or holds something other than a List.
        return bundle.get(key) as? List<D>
    }

    override fun serializeAsValues(value: List<D>?): List<String> {
        return value?.map { it.toString() } ?: emptyList()
    }

    override fun parseValue(value: String): List<D> {
        return listOf(enumType.parseValue(value))
    }

    override fun emptyCollection(): List<D> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnumListNavType<*>) return false

        return enumType == other.enumType
    }

    override fun valueEquals(value: List<D>?, other: List<D>?): Boolean =
        value?.let { ArrayList(it) } == other?.let { ArrayList(it) }

    override fun parseValue(value: String, previousValue: List<D>?): List<D> {
        // Values accumulate: with previous [A] and value "B" the result is [A, B], and without a
        // previous list a one-element list is started.
        return previousValue?.plus(listOf(enumType.parseValue(value))) ?: listOf(enumType.parseValue(value))
    }

    override fun hashCode(): Int = enumType.hashCode()
}
