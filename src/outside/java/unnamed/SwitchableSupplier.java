package unnamed;

import android.app.Activity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that dispatches on kind and casts the stored target to what that case
 * needs. Kind 0 needs an Activity, 1 a String, and any other kind a com.braze.models.l.
 */
public final class SwitchableSupplier implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // A target of the wrong type fails with ClassCastException only when invoked, not at
        // construction.
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.H((Activity) target);
            case 1:
                return com.braze.communication.dust.h.d((String) target);
            default:
                return com.braze.managers.r.a((com.braze.models.l) target);
        }
    }

    public SwitchableSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
