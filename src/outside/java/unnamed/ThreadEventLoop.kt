/*
 * Base for event loops bound to one thread; by default postDelayed schedules its task on
 * SharedExecutor.
 */
package unnamed

public abstract class ThreadEventLoop : ParallelismLimitedDispatcher() {
	public abstract fun getThread(): Thread

	public open fun postDelayed(timeMillis: Long, task: TaskEventLoop.ScheduledTask) {
		SharedExecutor.schedule(timeMillis, task)
	}
}
