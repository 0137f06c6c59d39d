/*
 * Zero-argument function that passes the captured string to the delegate's onAction callback each
 * time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringCallbackInvoker2 implements Function0 {

    public final FailedPaymentsViewModelDelegate delegate;
    public final String value;

    public StringCallbackInvoker2(FailedPaymentsViewModelDelegate failedPaymentsViewModelDelegate,
            String str) {
        this.delegate = failedPaymentsViewModelDelegate;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String value = this.value;
        // The same string is sent on every call, so sending a different value needs a new
        // instance.
        this.delegate.onAction.invoke(value);
        return Unit.INSTANCE;
    }
}
