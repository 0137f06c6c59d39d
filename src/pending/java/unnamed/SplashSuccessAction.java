package unnamed;

import rx.functions.Action1;

/**
 * Hands each profile-status result of the splash's recovery to its callback.
 */
public final class SplashSuccessAction implements Action1 {
    public final ProfileStatusCallback callback;

    public SplashSuccessAction(ProfileStatusCallback callback) {
        this.callback = callback;
    }

    @Override // rx.functions.Action1
    public void call(Object object) {
        this.callback.invoke(object);
    }
}
