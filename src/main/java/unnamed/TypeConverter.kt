/*
 * Adapts the mapper's deserialize to a two-argument function and throws when it returns null.
 */
package unnamed

import java.lang.reflect.Type

class TypeConverter(val converter: SubscriptionResponseMapper) : Function2<Any, Type, Any> {
    override fun invoke(json: Any, type: Type): Any = converter.deserialize(json, type)!!
}
