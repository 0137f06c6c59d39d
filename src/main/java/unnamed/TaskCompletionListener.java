/*
 * Listener with callbacks for a Task being canceled or completing.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface TaskCompletionListener<TResult> {
    void onCanceled();

    void onComplete(@NonNull Task task);
}
