/*
 * Keeps two composable lambda singletons, each built once from its body class, and raises
 * serialization errors for polymorphic lookups. The throwing helper returns Nothing, so callers
 * can use it where any type is expected. Its message depends on whether a subclass name was read
 * at all.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.serialization.SerializationException
import kotlin.reflect.KClass

object PolymorphicErrors{
    @JvmField
    val primaryComposable=composableLambdaInstance(-180140406,false,PrimaryComposableBody())
    @JvmField
    val secondaryComposable=composableLambdaInstance(-1915982887,false,SecondaryComposableBody())

    @JvmStatic
    fun throwSubtypeNotRegistered(subClass:String?,baseClass:KClass<*>):Nothing{
            val scopeDesc="in the polymorphic scope of '${baseClass.simpleName}'"
            // A null subClass means no class discriminator was present. A named one gives a
            // three-sentence hint, for example "Serializer for subclass 'Foo' is not found in the
            // polymorphic scope of 'Bar'." A base class without a simple name prints as null.
            val message=if(subClass==null)"Class discriminator was missing and no default serializers were registered $scopeDesc."
                        else"Serializer for subclass '$subClass' is not found $scopeDesc.\n"+"Check if class with serial name '$subClass' exists and serializer is registered in a corresponding SerializersModule.\n"+"To be registered automatically, class '$subClass' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
            throw SerializationException(message)
        }
}
