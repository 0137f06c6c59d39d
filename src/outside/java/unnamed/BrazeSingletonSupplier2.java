/*
 * Returns a lookup result selected by caseIndex at invoke time. Index 0 calls the in-app message
 * manager accessor and 2 a storage accessor. Index 1 reads CachedFlows.primaryFlow but returns
 * null, and any other index falls through to a manager accessor.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier2 implements Function0 {
    public final int caseIndex;

    public BrazeSingletonSupplier2(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeInAppMessageManager.y();
            case 1:
                {
                    LazyValue flow = CachedFlows.primaryFlow;
                    return null;
                }
            case 2:
                return com.braze.storage.h0.k();
            default:
                return com.braze.managers.s.a();
        }
    }
}
