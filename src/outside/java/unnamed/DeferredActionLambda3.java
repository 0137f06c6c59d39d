/*
 * Defers one of three actions until invoked, chosen by kind. Kind 0 returns BaseCardView.c for a
 * Card payload, and kind 1 returns BrazeNotificationActionUtils.a for an action button payload.
 * Any other kind selects the MAP route on a SearchRouteSelector and returns Unit.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.ui.widget.BaseCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes;

public final class DeferredActionLambda3 implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * Takes the payload first and kind second, the reverse of the field order.
     */
    public DeferredActionLambda3(Object object, int i) {
        this.kind = i;
        this.payload = object;
    }

    @Override
    public final Object invoke() {

        switch( kind){
            case 0:
                Card card = (Card) payload;

                return BaseCardView.c(card);

            case 1:
                BrazeNotificationPayload.ActionButton actionButton = (BrazeNotificationPayload.ActionButton) payload;

                return BrazeNotificationActionUtils.a(actionButton);

            default:
                SearchRouteSelector selectRouteService = (SearchRouteSelector) payload;

                selectRouteService.select(SearchRoutes.MAP);
                return Unit.INSTANCE;
        }
    }
}
