/*
 * Function1 that casts its argument to String, calls updateCountryView on the stored
 * LoginPresenter and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHandler implements Function1 {
    public final LoginPresenter navigator;

    public ValueHandler(LoginPresenter presenter) { this.navigator = presenter; }

    @Override
    public final Object invoke(Object ignored) {
        String s = (String) ignored;
        navigator.updateCountryView();
        return Unit.INSTANCE;
    }
}
