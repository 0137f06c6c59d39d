/*
 * Wraps one target that is used two ways: accept passes the value to it as a Kotlin function,
 * while call treats it as the top-up presenter, reports the error to it and then logs the
 * localized message.
 */
package unnamed;

import net.quarotro.android.mvp.payments.topup.TopupPagePresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class TopupPresenterErrorHandler implements ThrowingConsumer, Action1 {
    public final Object target;

    public TopupPresenterErrorHandler(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public void call(Object value) {
        TopupPagePresenter topupPagePresenter = (TopupPagePresenter) this.target;
        Throwable error = (Throwable) value;
        topupPagePresenter.onError(error);
        Logger2.forest.infoMessage(StringConcat.concat("Top up error ", error.getLocalizedMessage()));
    }
}
