package unnamed;

import rx.functions.Action0;

/**
 * Completion of the splash's profile-status recovery: nothing is left to do once the stream ends.
 */
public final class SplashCompleteAction implements Action0 {
    @Override // rx.functions.Action0
    public void call() {
    }
}
