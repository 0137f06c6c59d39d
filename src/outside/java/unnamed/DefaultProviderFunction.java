/*
 * Function whose result depends on kind. Kind 0 reports an unexpected call to the default provider
 * and throws. Kind 1 returns the result of the in-app message view lifecycle listener's k(), and
 * any other value, such as 2 or -1, returns the result of b0.b().
 */
package unnamed;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderFunction implements Function0 {
    public final int kind;

    public DefaultProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.c.b("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 1:
                return DefaultInAppMessageViewLifecycleListener.k();
            default:
                return com.braze.managers.b0.b();
        }
    }
}
