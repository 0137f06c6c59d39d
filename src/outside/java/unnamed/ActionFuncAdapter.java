/*
 * Adapts one Kotlin function to two callback styles: a payment cancel callback that passes the
 * Canceled scan state, and an RxJava Func1 that returns the function's Boolean result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import net.quarotro.android.utils.barcode.ScanState;

import rx.functions.Func1;

public final class ActionFuncAdapter implements PaymentCancelCallback, Func1 {
    public final Function1 function;

    public ActionFuncAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onCancel() {
        CapturedLambda lambda = (CapturedLambda) function;
        lambda.invoke(ScanState.Canceled.INSTANCE);
    }

    @Override
    public Object call(Object p1) {
        // Throws ClassCastException unless the wrapped function is a PredicateLambda.
        PredicateLambda obj = (PredicateLambda) function;
        return (Boolean) obj.invoke(p1);
    }
}
