/*
 * Function0 whose invoke returns the result of the static UserJavascriptInterfaceBase.b(),
 * evaluated anew on every call.
 */
package unnamed;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class BrazeJavascriptInvoker implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UserJavascriptInterfaceBase.b();
    }
}
