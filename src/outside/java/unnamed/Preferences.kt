/*
 * Defines a read-only preference store whose keys compare by name alone, so keys with the same
 * name but different types are equal. Subclasses supply lookup and a map view. Both conversion
 * methods copy that map into a new MutablePreferences and differ only in the flag they pass.
 */
package unnamed

abstract class Preferences {
    class TypedMarker<T>
    class PreferencesKey<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is PreferencesKey<*> && name == other.name

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    abstract operator fun <T> get(key: PreferencesKey<T>): T?
    abstract operator fun <T> contains(key: PreferencesKey<T>): Boolean
    abstract fun asMap(): Map<PreferencesKey<*>, Any>
    fun toMutablePreferences(): MutablePreferences {
        return MutablePreferences(asMap().toMutableMap(), false)
    }

    fun toFrozenPreferences(): MutablePreferences {
        return MutablePreferences(asMap().toMutableMap(), true)
    }

}
