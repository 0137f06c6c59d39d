/*
 * An InstanceFactory that creates ServiceProvider.Impl from the container's ServiceConfig; the Int
 * constructor ignores its argument. The companion suspends on a Play services Task and registers a
 * navigation screen with a close handler.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import com.google.android.gms.tasks.Task

import java.util.concurrent.CancellationException

import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.navigation.NavGraphBuilder

class TaskAwaiter() : InstanceFactory {

    constructor(@Suppress("UNUSED_PARAMETER") variant: Int) : this()

    override fun create(container: DependencyContainer): Any {
        return ServiceProvider.Impl(container.get(ServiceConfig::class.java))
    }

    companion object {
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A finished task is resolved without suspending. A stored exception is rethrown
            // first, a cancelled task raises CancellationException, and any other task returns its
            // result.
            if (task.isComplete) {
                val e = task.exception
                if (e == null) {
                    if (task.isCanceled) throw CancellationException("Task " + task + " was cancelled normally.")
                    else return task.result
                } else {
                    throw e
                }
            }
            // An unfinished task suspends until its completion listener, run on ImmediateExecutor,
            // resumes the coroutine.
            return suspendCancellableCoroutine { co ->
                task.addOnCompleteListener(ImmediateExecutor.INSTANCE, TaskCompletionListener(co))
            }
        }

        @JvmStatic
        fun NavGraphBuilder.openRouteWithClose(
            route: NavRoute,
            onClose: () -> Unit,
        ) {
            NavDestinations.addScreen(this, route, ScreenTransitions.EXIT, null, CloseHandler(1, onClose), 124)
        }
    }
}
