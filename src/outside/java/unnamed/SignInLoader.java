/*
 * Loader created for a SignInHubActivity that starts in the reset state and holds a zero-permit
 * semaphore plus a set of pending callbacks. Each onComplete releases one permit, letting one
 * thread blocked on the semaphore continue.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInLoader extends BaseLoader implements CompletionListener2 {
    public final Semaphore semaphore;
    public final Set pendingCallbacks;

    public SignInLoader(SignInHubActivity activity, Set pendingCallbacks) {
        started = false;
        abandoned = false;
        reset = true;
        contentChanged = false;
        activity.getApplicationContext();
        this.semaphore = new Semaphore(0);
        this.pendingCallbacks = pendingCallbacks;
    }

    @Override
    public final void onComplete() {
        // With zero initial permits, a thread waiting on this semaphore blocks until at least one
        // onComplete call.
        this.semaphore.release();
    }
}
