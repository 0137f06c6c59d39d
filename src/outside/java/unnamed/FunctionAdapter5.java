/*
 * Adapts one Kotlin Function1 to both the RxJava Func1 and ThrowingConsumer interfaces. accept
 * casts the function to AcceptingFunction and discards its result. call casts it to
 * LoginResponseFunction and returns its result as a LoginResponse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.LoginResponse;

import rx.functions.Func1;

public final class FunctionAdapter5 implements Func1, ThrowingConsumer {
    public final Function1 function;

    public FunctionAdapter5(Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        ((AcceptingFunction) this.function).invoke(value);
    }

    @Override
    public Object call(Object value) {
        return (LoginResponse) ((LoginResponseFunction) this.function).invoke(value);
    }
}
