/*
 * Keeps a pending-task count as an AtomicInteger starting at zero.
 */
package unnamed

import androidx.camera.core.impl.utils.executor.SequentialExecutor
import java.util.concurrent.atomic.AtomicInteger

class SequentialTaskCounter(executor: SequentialExecutor) {

    val pendingTasks = AtomicInteger(0)
}
