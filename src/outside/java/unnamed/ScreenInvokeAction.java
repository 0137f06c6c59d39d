/*
 * A no-argument callback that fetches the action callback from the captured arguments at call
 * time, runs it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenInvokeAction implements Function0 {
    public final CorporateArguments arguments;

    public ScreenInvokeAction(CorporateArguments corporateArguments) {
        this.arguments = corporateArguments;
    }

    @Override
    public final Object invoke() {
        this.arguments.getOnAction().invoke();
        return Unit.INSTANCE;
    }
}
