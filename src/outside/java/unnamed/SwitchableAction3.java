package unnamed;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action whose kind picks the behavior. Kind 0 returns
 * DefaultBannerWebViewClientListener.d applied to the target as a String. Any other kind sets the
 * target SheetStateHolder to AreaSpecificInfoSheetState.Default.
 */
public final class SwitchableAction3 implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // The target's type must suit the kind; for example, kind 1 with a String target fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                return DefaultBannerWebViewClientListener.d((String) target);
            default:
                ((SheetStateHolder) target).setState(AreaSpecificInfoSheetState.Default.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public SwitchableAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
