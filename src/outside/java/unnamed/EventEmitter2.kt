/*
 * Declares an emitter that is both a flow of items and a collector, with a non-suspending tryEmit
 * and a reset.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(ExperimentalInheritanceApi::class)
interface EventEmitter2<T> : ItemListFlow<T>, FlowCollector<T> {
    val flow: ReadOnlyFlow
    fun tryEmit(value: T): Boolean
    override suspend fun emit(value: T)
    fun reset()
}
