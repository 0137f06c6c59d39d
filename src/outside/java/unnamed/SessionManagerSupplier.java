/*
 * A Function0 that returns BrazeInAppMessageManager.j() each time it is invoked, with no caching.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class SessionManagerSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeInAppMessageManager.j();
    }
}
