/*
 * Function1 with two behaviours picked by type: 0 forwards a Boolean to a captured callback, and
 * any other type passes a captured String and the BrazeUser argument to a static Braze method.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Function1 {
    public final int type;
    public final Object captured;

    public CallbackWrapper(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                Function1 callback = (Function1) this.captured;
                Boolean flag = (Boolean) arg;
                // Unboxing makes a null argument throw NullPointerException before the callback
                // runs.
                flag.booleanValue();
                callback.invoke(flag);
                return Unit.INSTANCE;
            default:
                return UserJavascriptInterfaceBase.D((String) this.captured, (BrazeUser) arg);
        }
    }
}
