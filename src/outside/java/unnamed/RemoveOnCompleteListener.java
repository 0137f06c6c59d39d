/*
 * Removes a PaymentTaskSource from a TaskRegistry when the associated Task completes, whatever its
 * outcome.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoveOnCompleteListener implements OnCompleteListener {
    public final TaskRegistry owner;
    public final PaymentTaskSource registration;

    public RemoveOnCompleteListener(TaskRegistry taskRegistry, PaymentTaskSource paymentTaskSource) {
        this.owner = taskRegistry;
        this.registration = paymentTaskSource;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        TaskRegistry taskRegistry = this.owner;
        PaymentTaskSource paymentTaskSource = this.registration;
        // The removal synchronizes on the registry's lock object, so it is ordered with any other
        // code that holds that lock.
        synchronized(taskRegistry.lock) {
            taskRegistry.registrations.remove(paymentTaskSource);
        }
    }
}
