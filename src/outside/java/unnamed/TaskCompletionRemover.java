/*
 * On completion of any task, whether it succeeded, failed or was cancelled, removes the stored
 * listener from the registry's listener collection.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class TaskCompletionRemover implements OnCompleteListener {
    public final PaymentTaskSource listener;
    public final ListenerHolder2 registry;

    public TaskCompletionRemover(ListenerHolder2 registry, PaymentTaskSource listener) {
        this.listener = listener;
        // Rejects a null registry at construction; the listener itself is not checked.
        Objects.requireNonNull(registry);
        this.registry = registry;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        this.registry.listeners.remove(this.listener);
    }
}
