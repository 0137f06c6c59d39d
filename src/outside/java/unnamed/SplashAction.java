/*
 * An RxJava Action1 that forwards each emitted object, unchanged, to the stored
 * SplashSemanticsLambda.
 */
package unnamed;

import net.quarotro.android.mvp.splash.SplashActivity;

import rx.functions.Action1;

public final class SplashAction implements Action1 {

    public final SplashSemanticsLambda handler;

    public SplashAction(SplashSemanticsLambda newAction) {
        this.handler = newAction;
    }

    @Override
    public final void call(Object object) {
        int splashValue = SplashActivity.PLACEHOLDER_ZERO;

        SplashSemanticsLambda clickAction = this.handler;
        // The lambda's return value is ignored.
        clickAction.invoke(object);
    }
}
