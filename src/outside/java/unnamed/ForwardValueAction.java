/*
 * Click handler that passes the business portal URL from a subscription content holder to a string
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardValueAction implements Function0<Unit> {
    public final Function1<String, Unit> value;
    public final ManageSubscriptionContent holder;

    public ForwardValueAction(Function1<String, Unit> function1, ManageSubscriptionContent manageSubscriptionContent) {
        this.value = function1;
        this.holder = manageSubscriptionContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The URL is read from the holder each time the handler runs, not captured when it is
        // constructed.
        String str = this.holder.businessPortalFullUrl;
        this.value.invoke(str);
        return Unit.INSTANCE;
    }
}
