/*
 * A no-argument callback that returns whatever DefaultInAppMessageViewWrapper.i returns, on every
 * call.
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class InAppMessageViewFactory implements Function0 {

    @Override
    public final Object invoke() {
        return DefaultInAppMessageViewWrapper.i();
    }
}
