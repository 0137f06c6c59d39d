/*
 * Produces a fresh default on each invoke, chosen by kind. Kind 0 creates a Compose mutable state
 * holding false under structural equality, so writing an equal value is not a change. Any other
 * kind returns the result of the lifecycle listener call.
 */
package unnamed;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
    public final int kind;

    public DefaultStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean value = Boolean.valueOf(false);
                Object result = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                return result;

            default:
                Object listener = DefaultInAppMessageViewLifecycleListener.c();
                return listener;
        }
    }
}
