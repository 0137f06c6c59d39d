/*
 * Closes whatever Closeable the shared reference holds when invoked, not what it held when this
 * object was built.
 */
package unnamed

import java.io.Closeable

import kotlin.jvm.internal.Ref

class ClosingAction(val closeableRef: Ref.ObjectRef<Closeable?>) : () -> Unit {

    override fun invoke() {
        CloseUtils.close(closeableRef.element)
    }
}
