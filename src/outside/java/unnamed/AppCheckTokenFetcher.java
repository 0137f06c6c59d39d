/*
 * A task continuation that supplies an App Check token from a shared controller. A cached token is
 * returned unless a refresh is forced or the token expires within five minutes. Otherwise a
 * provider fetch is started, or one already running is joined. Because pendingTokenTask lives on
 * the controller, callers arriving while a fetch runs get the same task back.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.android.gms.tasks.Tasks;

public final class AppCheckTokenFetcher implements TaskContinuation2 {

    public final AppCheckRefreshController appCheck;

    public final boolean forceRefresh;

    public AppCheckTokenFetcher(AppCheckRefreshController controller, boolean forceRefresh) {
        this.appCheck = controller;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Object then(Task task) {
        boolean forceRefresh = this.forceRefresh;
        AppCheckRefreshController controller = this.appCheck;
        if(!forceRefresh) {
            AppCheckTokenResult cachedToken = controller.cachedToken;
            if(cachedToken != null) {
                long expireTimeMillis = cachedToken.getExpireTimeMillis();
                // The clock is only null-checked; the current time is read directly from
                // System.currentTimeMillis.
                controller.clock.getClass();
                // reuse the cached token while it stays valid for more than five minutes
                if(expireTimeMillis - System.currentTimeMillis() > 300000) {
                    return Tasks.forResult(controller.cachedToken);
                }
            }
        }

        // With no provider installed no fetch can happen, so the returned task fails with a
        // FirebaseException.
        if(controller.provider == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }

        Task<AppCheckTokenResult> pendingTask = controller.pendingTokenTask;
        // A new fetch starts only when there is none yet or the previous one has completed or been
        // cancelled; on success TokenRefreshContinuation runs on the controller's executor.
        if(pendingTask == null || pendingTask.isComplete() || controller.pendingTokenTask.isCanceled()) {
            controller.pendingTokenTask = controller.provider.getToken().onSuccessTask(controller.executor, new TokenRefreshContinuation(controller));
        }

        return controller.pendingTokenTask;
    }
}
