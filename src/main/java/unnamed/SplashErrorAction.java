/*
 * RxJava error callback that logs the throwable with a fixed message, plus a static helper that
 * creates a RememberedHolder, stores it through the composer's updateRememberedValue and returns
 * it.
 */
package unnamed;

import rx.functions.Action1;

public final class SplashErrorAction implements Action1<Throwable> {
    public static RememberedHolder createRemembered(androidx.compose.runtime.Composer composer) {
        RememberedHolder holder = new RememberedHolder();
        composer.updateRememberedValue(holder);
        return holder;
    }

    @Override // rx.functions.Action1
    public void call(Throwable throwable) {
        Logger2.forest.logThrowableMessage(throwable, "dispatchProfileStatus: recoverActiveParking onError");
    }
}
