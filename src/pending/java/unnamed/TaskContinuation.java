package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Wraps a token response as an already completed task.
 */
public final class TaskContinuation implements TaskContinuationStep {
    @Override
    public final Task then(Object task) {
        return TaskUtils.forResult(AuthToken.fromResponse((TokenResponse) task));
    }
}
