/*
 * Zero-argument callback that calls the onClick function of the given CorporateArguments, read
 * afresh on each call, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonClickInvoker implements Function0 {
    public final CorporateArguments arguments;

    public ButtonClickInvoker(CorporateArguments corporateArguments) {
        this.arguments = corporateArguments;
    }

    @Override
    public final Object invoke() {
        arguments.getOnClick().invoke();
        return Unit.INSTANCE;
    }
}
