/*
 * On each invoke, returns whatever the static DefaultInAppMessageViewWrapper.n() returns; it holds
 * no state.
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class InAppMessageViewProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageViewWrapper.n();
    }
}
