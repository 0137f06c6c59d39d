/*
 * Zero-argument supplier chosen by kind. Kind 0 creates a new Compose mutable state holding null
 * with structural equality; kind 1 returns one library call's result, and any other kind
 * another's.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitch2 implements Function0 {
    public final int kind;

    public ProviderSwitch2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return BrazeNotificationUtils.o();
            default:
                return com.braze.managers.m.a();
        }
    }
}
