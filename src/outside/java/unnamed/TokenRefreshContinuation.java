/*
 * The held callback is used two ways, so its type must suit the method that runs. onSuccess hands
 * the result and the callback, as a Function1, to GoogleActivityRecognition.Companion.b. then
 * treats the callback as an AppCheckRefreshController: it records the token result, sets the next
 * refresh time and notifies listeners, then returns a completed task holding the result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.mapbox.common.movement.GoogleActivityRecognition;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Tasks;

public final class TokenRefreshContinuation implements OnSuccessCallback, TokenContinuation {
    public final Object callback;

    public TokenRefreshContinuation(Object obj) {
        this.callback = obj;
    }

    @Override
    public void onSuccess(Object obj) {
        GoogleActivityRecognition.Companion.b(obj, (Function1) this.callback);
    }

    @Override
    public Task then(Object obj) {
        AppCheckRefreshController controller = (AppCheckRefreshController) this.callback;
        AppCheckTokenResult result = (AppCheckTokenResult) obj;
        controller.executor.execute(new com.google.firebase.appcheck.internal.b(controller, result));
        controller.currentToken = result;
        RefreshTimer refreshTimer = controller.expirationHolder;
        // An AuthToken result is used directly; any other result is parsed from its token string.
        AuthToken tokenStatus = result instanceof AuthToken ? (AuthToken) result : AuthToken.fromJwt(result.getToken());
        // Refresh at half the lifetime plus five minutes, but no later than one minute before expiry.
        refreshTimer.value = tokenStatus.issuedAtMillis + (long) (tokenStatus.lifetimeMillis * 0.5) + 300000L;
        if (refreshTimer.value > tokenStatus.getExpirationTime()) {
            refreshTimer.value = tokenStatus.getExpirationTime() - 60000L;
        }
        // Token listeners run before the null check on the token; refresh callbacks run only after
        // it passes.
        for (ServiceRegistry.TokenListener listener : (ArrayList<ServiceRegistry.TokenListener>) controller.tokenListeners) {
            listener.onTokenChanged();
        }
        Preconditions2.checkNotNull(result.getToken());
        for (TokenRefreshCallback refreshCallback : (ArrayList<TokenRefreshCallback>) controller.refreshCallbacks) {
            refreshCallback.onRefresh();
        }
        return Tasks.forResult(result);
    }
}
