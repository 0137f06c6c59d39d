package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

/** Stores the first emitted value in [result] and aborts the collection. */
class FirstValueCollector(@JvmField val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        // Passing this as owner lets the catcher tell this abort apart from others.
        throw AbortFlowException(this)
    }
}
