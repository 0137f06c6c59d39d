/*
 * Continuation that ignores the finished task and returns a task that completes once every task in
 * the stored list has completed.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.tasks.Tasks;

public final class TaskListContinuation implements TaskContinuation2 {
    public final List tasks;

    public TaskListContinuation(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object apply(@NonNull Task task) throws Exception {
        ArrayList arrayList = new ArrayList<>();
        // Copies the list at call time, so later changes to the stored list don't affect the
        // returned task.
        arrayList.addAll(this.tasks);
        return Tasks.whenAll(arrayList);
    }
}
