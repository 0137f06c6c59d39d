/*
 * Wraps a value-producing function in a ComputedValueHolder, which b() returns as its resolver;
 * a() binds a provided value and passes whether it is null.
 */
package unnamed

import androidx.compose.runtime.h

internal class FunctionalStateHolder<T>(function: (ImmutableMapMarker) -> T) :
    h<T>(DefaultProviderFunction(0)) {
    private val stateMap = ComputedValueHolder(function)

    override fun a(value: T) = CompositionLocalBinding(this, value, value == null, null, true)

    override fun b(): Resolver = stateMap
}
