/*
 * Kotlin no-argument lambda whose action is chosen by an integer kind fixed at construction, and
 * the type the target must have depends on that kind. Kind 0 treats the target as a navigation
 * controller and navigates up one destination. Any other kind invokes the target as a function.
 * Both branches return Unit, and a target of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;
import androidx.navigation.NavHostController;

public final class DirectDebitState implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DirectDebitState(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        Object obj = this.target;
        switch (id) {
            case 0:
                NavHostController navController = (NavHostController) obj;
                int i = AfterPayDirectDebitOnboardingActivity.DEFAULT_VALUE;
                navController.navigateUp();
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
