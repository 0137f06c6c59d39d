/*
 * Builds each binding from a given value with a policy that never treats two values as equal, also
 * passing whether the value is null.
 */
package unnamed

import androidx.compose.runtime.h

class NeverEqualState<T>(function: () -> T) : h<T>(function) {
    @Suppress("UNCHECKED_CAST")
    val neverEqualPolicy: EqualityChecker<T> = EqualityPolicies.neverEqual
            as EqualityChecker<T>

    override fun a(o: T): CompositionLocalBinding<T> {
        return CompositionLocalBinding(this, o, o == null, neverEqualPolicy, true)
    }
}
