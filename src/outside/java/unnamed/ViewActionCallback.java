/*
 * No-argument callback that fetches the action from the stored CorporateArguments and runs it,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionCallback implements Function0 {
    public final CorporateArguments corporateArguments;

    public ViewActionCallback(CorporateArguments corporateArguments) {
        this.corporateArguments = corporateArguments;
    }

    @Override
    public final Object invoke() {
        // The action is read on every call, not fixed at construction.
        this.corporateArguments.getAction().invoke();
        return Unit.INSTANCE;
    }
}
