/*
 * Continuation that returns a task unchanged unless it succeeded with a Bundle holding the
 * "google.messenger" key. In that case it sends the stored extras through the client and returns
 * that send task chained to MessengerSuccessContinuation on DirectExecutor3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class MessengerTaskContinuation implements TaskContinuation2 {
    public final TaskRegistry client;
    public final Bundle extras;

    public MessengerTaskContinuation(TaskRegistry client, Bundle extras) {
        this.client = client;
        this.extras = extras;
    }

    @Override
    public final Object then(Task task) {
        Bundle bundle;
        TaskRegistry client = this.client;
        // isSuccessful is checked first, so getResult is read only from a successful task, and a
        // null result also returns the task as is.
        if (!task.isSuccessful() || (bundle = (Bundle) task.getResult()) == null || !bundle.containsKey("google.messenger")) {
            return task;
        }
        Task sendTask = client.send(this.extras);
        Executor executor = DirectExecutor3.INSTANCE;
        MessengerSuccessContinuation continuation = MessengerSuccessContinuation.INSTANCE;
        return sendTask.onSuccessTask(executor, continuation);
    }
}
