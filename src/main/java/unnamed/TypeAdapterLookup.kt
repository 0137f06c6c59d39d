/*
 * Adapts the converter's deserialize into a function of string and type, returning its result
 * unchanged.
 */
package unnamed

import java.lang.reflect.Type

class TypeAdapterLookup(
    val converter: SubscriptionResponseMapper,
) : Function2<String, Type, Any?> {
    override fun invoke(value: String, type: Type) = converter.deserialize(value, type)
}
