/*
 * Function0 whose result depends on kind. With kind 0, it invokes the target as a Function0 and
 * returns Unit. With any other kind, it returns Receipt.Action.parseActionType applied to the
 * target as a Receipt.Action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.epclient.web.data.Receipt;

public final class LazyTypeInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyTypeInitializer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
        }
        return Receipt.Action.parseActionType((Receipt.Action)this.target);
    }
}
