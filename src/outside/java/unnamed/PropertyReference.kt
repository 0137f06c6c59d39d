/*
 * Describes a property through its accessor. The name is read once at construction, the default is
 * null unless one is given, and the owner is always null.
 */
package unnamed

public class PropertyReference<Target, Type>(private val accessor: PropertyAccessor<Target, Type>, private val defaultValue: Type? = null) : PropertyDescriptor<Target, Type>() {
    private val name: String = accessor.name

    override fun getName(): String {
        return name
    }
    override fun getDefaultValue(): Type? {
        return defaultValue
    }
    override fun getOwner(): PropertySetter<Target>? {
        return null
    }
    override fun getAccessor(): ValueAccessor<Target, Type> {
        return accessor
    }
}
