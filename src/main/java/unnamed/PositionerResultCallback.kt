/*
 * When invoked, runs the stored block and writes its result into the shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class PositionerResultCallback(private val result: Ref.ObjectRef<Any?>,
    val block: () -> Any?) :
    () -> Unit {
    override fun invoke() {
        result.element = block()
    }
}
