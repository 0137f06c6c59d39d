/*
 * Mutable, observable value with compare-and-set; implementing it requires opting into
 * ExperimentalForInheritanceApi.
 */
package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(ExperimentalForInheritanceApi::class)
interface MutableStateValue<T> : ValueHolder9<T>, EventEmitter2<T> {
    public abstract override var value: T
    public abstract fun compareAndSet(expect: T, update: T): Boolean
}
