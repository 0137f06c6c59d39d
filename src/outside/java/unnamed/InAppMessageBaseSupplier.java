/*
 * No-argument supplier that returns the result of the static InAppMessageBase.f() each time it is
 * invoked.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageBaseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return InAppMessageBase.f();
    }
}
