/*
 * Continuation that turns a TokenResponse into an AuthToken and returns it as an already completed
 * Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements TaskContinuationStep {
    @Override
    public final Task then(Object task) {
        return Tasks.forResult(AuthToken.fromResponse((TokenResponse) task));
    }
}
