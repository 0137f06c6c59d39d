/*
 * Saves the emitted value into a shared reference, then throws AbortFlowException so collection
 * stops after the first emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstElementCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw AbortFlowException(this)
    }
}
