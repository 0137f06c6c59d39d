package unnamed;

import rx.functions.Action1;

/**
 * Receives the active parkings that the splash's recovery found; the interactor has already saved
 * them, so nothing is left to do with them here.
 */
public final class SplashSuccessAction implements Action1 {
    @Override // rx.functions.Action1
    public void call(Object object) {
    }
}
