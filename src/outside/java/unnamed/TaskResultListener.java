/*
 * When a task succeeds and the callback has not been cleared, schedules a TaskResultRunnable on
 * the executor; failed tasks are ignored. onCanceled clears the callback under the same lock, so
 * later successes schedule nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskResultListener implements TaskCompletionListener {

	public final Executor executor;
	public final Object lock = new Object();
	public TokenContinuation callback;

	public TaskResultListener(@NonNull Executor executor2, @NonNull TokenContinuation onSuccessListener) {
		executor = executor2;
		callback = onSuccessListener;
	}

	@Override
	public final void onComplete(@NonNull Task task) {
		if(task.isSuccessful()) {
			synchronized (lock) {
				if(callback == null) return;
			}
			executor.execute(new TaskResultRunnable(this, task));
		}
	}

	@Override
	public final void onCanceled() {
		synchronized (lock) {
			callback = null;
		}
	}
}
