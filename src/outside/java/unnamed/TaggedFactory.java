/*
 * Function0 that returns a library-provided object chosen by tag: tag 0 gives
 * DefaultInAppMessageViewLifecycleListener.b(), and every other tag gives
 * com.braze.managers.b0.c(). No target is held.
 */
package unnamed;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class TaggedFactory implements Function0 {
    public final int tag;

    public TaggedFactory(int i) {
        this.tag = i;
    }

    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return DefaultInAppMessageViewLifecycleListener.b();
            default:
                return com.braze.managers.b0.c();
        }
    }
}
