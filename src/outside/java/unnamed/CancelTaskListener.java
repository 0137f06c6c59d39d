/*
 * One class serves two roles through an untyped target. As a task completion listener it cancels a
 * scheduled future without interrupting it, and as an action it reports a timeout to the session's
 * activity; a target of the wrong type makes the cast throw.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelTaskListener implements RxAction, OnCompleteListener
{
    public final Object target;
    
    public CancelTaskListener(final Object target) {
        this.target = target;
    }
    
    @Override
    public void onComplete(final Task task) {
        ((ScheduledFuture)this.target).cancel(false);
    }
    
    @Override
    public void run() {
        ((SessionHandler)this.target).activity.onTimeout();
    }
}
