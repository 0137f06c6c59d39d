/*
 * Completion listener that hands each completed Task to its executor inside a
 * TaskCompletionRunnable. That runnable keeps a reference to this listener. Cancellation is not
 * handled and throws.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskExecutorListener implements TaskCompletionListener
{
	public final Executor executor;

	public final TaskContinuation2 listener;

	public final PendingTask callbackExecutor;

	public TaskExecutorListener(@NonNull Executor executor, @NonNull TaskContinuation2 listener, @NonNull PendingTask callbackExecutor)
	{
		this.executor = executor;
		this.listener = listener;
		this.callbackExecutor = callbackExecutor;
	}

	@Override
	public final void onCanceled()
	{
		// A cancellation that reaches this listener surfaces as UnsupportedOperationException in
		// the caller.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		// The runnable holds this listener, so code running on the executor's thread can reach
		// `listener` and `callbackExecutor` through it.
		TaskCompletionRunnable runnable = new TaskCompletionRunnable(this, task);
		executor.execute(runnable);
	}
}
