/*
 * Zero-argument action whose effect is chosen by kind, and which rethrows any failure exactly as
 * thrown.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class SafeCallFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SafeCallFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                // Kind 0 only calls bottomSheet.a() on the view model and returns Unit.
                case 0:
                    ((BillogramDirectDebitViewModel) this.target).bottomSheet.a();
                    return Unit.INSTANCE;
                case 1:
                    // Kind 1 returns the Callable's own result, which may be any object or null.
                    return ((Callable) this.target).call();
                default:
                    // The default branch expects an Application target and returns whatever J
                    // produces.
                    return ChallengeResultCancelled.J((Application) this.target);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // check that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type checks are erased at runtime, so this cast has no effect and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
