/*
 * Stateless Function0 whose invoke makes one call to m through a
 * BrazeNotificationStyleFactory.Companion-typed reference.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class StyleFactoryCall implements Function0 {
    @Override
    public final Object invoke() {
        return ((BrazeNotificationStyleFactory.Companion) null).m();
    }
}
