/*
 * Invokes the cancel function the shared reference holds at run time, if any.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class SeekCancelRunnable(public val seekCancelRef: Ref.ObjectRef<Function0<Unit>>) : Runnable {
    override fun run() {
        val function0 = seekCancelRef.element

        if (function0 != null) {
            function0.invoke()
        }
    }
}
