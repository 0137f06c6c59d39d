/*
 * A no-argument function that returns the result of the static DefaultInAppMessageViewWrapper.h
 * call.
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class InAppMessageViewProvider implements Function0 {
    @Override
    public final Object invoke() {
        return DefaultInAppMessageViewWrapper.h();
    }
}
