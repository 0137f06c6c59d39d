/*
 * Wraps one Kotlin function so it can act as both an Rx Action1 and a ThrowingConsumer, passing
 * the argument on to that function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.login.impl.SaveTokenAction;

import rx.functions.Action1;

public final class FunctionActionAdapter implements Action1, ThrowingConsumer {
    /**
     * call needs an RxCallbackFunction and accept needs a SaveTokenAction; the other use fails
     * with ClassCastException.
     */
    public final Function1 function;

    public FunctionActionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void call(Object o) {
        ((RxCallbackFunction) this.function).invoke(o);
    }

    @Override
    public void accept(Object o) {
        ((SaveTokenAction) this.function).invoke(o);
    }
}
