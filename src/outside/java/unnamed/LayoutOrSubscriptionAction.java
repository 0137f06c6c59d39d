/*
 * One-argument callback whose two captured objects are read according to kind: kind 0 records a
 * measured placeable's size in a layout state, and any other kind starts a subscription checkout
 * from a registration upsell.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;

public final class LayoutOrSubscriptionAction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object collaborator;

    public LayoutOrSubscriptionAction(int k, Object target, Object collaborator) {
        this.kind = k;
        this.target = target;
        this.collaborator = collaborator;
    }

    @Override
    public final Object invoke(Object obj) {
        int width;
        int height;
        switch (kind) {
            case 0:
                androidx.compose.foundation.layout.f layoutState = (androidx.compose.foundation.layout.f) target;
                androidx.compose.foundation.layout.g measurer = (androidx.compose.foundation.layout.h) collaborator;
                androidx.compose.ui.layout.Placeable layoutCoordinates = (androidx.compose.ui.layout.Placeable) obj;
                // A null placeable records a size of 0 by 0 and stores null as the placeable.
                if (layoutCoordinates != null) {
                    width = measurer.h(layoutCoordinates);
                    height = measurer.j(layoutCoordinates);
                } else {
                    width = 0;
                    height = 0;
                }
                long pack = PackedSize.pack(width, height);
                layoutState.g = new PackedSize(pack);
                layoutState.e_3 = layoutCoordinates;
                return Unit.INSTANCE;
            default:
                UpsellSource upsellSource = (UpsellSource) target;
                SubscriptionsNavigation subscriptionsNavigation = (SubscriptionsNavigation) collaborator;
                long longValue = ((Long) obj).longValue();
                ((UpsellSourceImpl) upsellSource).dispatcher.post(new SubscriptionUpsellEvent());
                subscriptionsNavigation.openPackageCheckout(longValue, "Registration upsell");
                return Unit.INSTANCE;
        }
    }
}
