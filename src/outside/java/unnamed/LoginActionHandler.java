/*
 * Callback that reads the action string from a login response and passes it to the presenter's
 * handleLoginAction, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.LoginResponse;

public final class LoginActionHandler implements Function1 {
    public final LoginPresenter presenter;

    public LoginActionHandler(LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        // A null response throws NullPointerException here; a null action is passed on unchanged.
        String action = ((LoginResponse) response).action;
        this.presenter.handleLoginAction(action);
        return Unit.INSTANCE;
    }
}
