/*
 * Zero-argument callback that returns one of three static lookups chosen by kind. Kinds 0 and 1
 * have their own cases, and any other value takes the last call. Results are returned as plain
 * Object.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ProviderThunk2
implements Function0 {
    public final int kind;

    public ProviderThunk2(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeInAppMessageManager.w();
            }
            case 1: {
                return com.braze.communication.dust.h.a();
            }
        }
        return com.braze.support.s.a();
    }
}
