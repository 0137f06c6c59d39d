/*
 * a completion listener that turns a task's outcome into a status code and logs it with the stored
 * start and end times
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;

public final class MlKitTaskCompleteListener implements OnCompleteListener {
    public final TaskResultLogger logger;
    public final long startTime;
    public final long endTime;

    public MlKitTaskCompleteListener(TaskResultLogger logger, long j, long j2) {
        this.logger = logger;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void onComplete(Task task) {
        int i;
        if (task.isCanceled()) {
            // status code logged for a cancelled task
            i = 201;
        } else if (!task.isSuccessful()) {
            // a failed task must carry an MlKitException; a null one is rejected by checkNotNull,
            // and any other type fails the cast. The value read from it becomes the logged code
            MlKitException exception = (MlKitException) task.getException();
            Preconditions2.checkNotNull(exception);
            i = exception.a;
        } else {
            // a successful task logs zero
            i = 0;
        }
        this.logger.log(this.startTime, this.endTime, i);
    }
}
