/*
 * Runnable that branches on id. Id 0 calls action's c.d(), then takes the lock of action's b,
 * calls prepare() and runs param as a PendingTask inside that lock. Any other id passes param to
 * remove on controller.b_3 and on controller.c.
 */
package unnamed

import androidx.fragment.app.SpecialEffectsController

public class ActionRunnable(
    @JvmField public val id: Int,
    @JvmField public val action: Any?,
    @JvmField public val param: Any?,
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val adapter = action as androidx.media3.exoplayer.mediacodec.a
                val task = param as PendingTask
                adapter.c.d()
                val callback = adapter.b
                synchronized(callback.lock) {
                    callback.prepare()
                    task.run()
                }
            }
            else -> {
                val controller = action as SpecialEffectsController
                val operation = param as SpecialEffectsController.b
                controller.b_3.remove(operation)
                controller.c.remove(operation)
            }
        }
    }
}
