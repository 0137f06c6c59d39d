/*
 * Zero-argument supplier whose kind, fixed at construction, picks the Braze accessor it calls: 0
 * selects the in-app message manager call, and any other value selects the storage call.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerGetter implements Function0 {
    public final int kind;

    public BrazeManagerGetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.f0();
            default:
                return com.braze.storage.q.c();
        }
    }
}
