/*
 * Callback that, when invoked, launches the page's coroutine body
 * PaymentMethodsPageActivity$onCreate$1$1$2$1$1$6$1 in the activity's lifecycle scope, so that
 * work is cancelled once the activity's lifecycle is destroyed.
 */
package net.quarotro.android.payments.paymentmethods.start.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PaymentMethodsPageLauncher implements Function0<Unit> {
    /**
     * The activity is used both as the lifecycle owner for the scope and as the argument to the
     * coroutine body.
     */
    public final PaymentMethodsPageActivity this$0;

    public PaymentMethodsPageLauncher(PaymentMethodsPageActivity paymentMethodsPageActivity) {
        this.this$0 = paymentMethodsPageActivity;
    }

    @Override
    public final Unit invoke() {
        int i = PaymentMethodsPageActivity.initMarker;
        PaymentMethodsPageActivity paymentMethodsPageActivity = this.this$0;
        // Launches the page action in the activity's lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(paymentMethodsPageActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodsPageActivity$onCreate$1$1$2$1$1$6$1(paymentMethodsPageActivity, null));
        return Unit.INSTANCE;
    }
}
