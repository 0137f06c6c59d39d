package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvvm.payments.credits.ui.CreditsOverviewComposablesKt;

public final class CreditsDialogLambda implements Function2 {
    public final Function0 content;

    public CreditsDialogLambda(Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;

        // When the low two bits equal 2 and composer.shouldExecute returns false, the dialog is not emitted
        // and composer.skipToGroupEnd is called instead.
        boolean shouldSkip = (intValue & 3) == 2;

        if (composer.shouldExecute(!shouldSkip, intValue & 1)) {
            CreditsOverviewComposablesKt.CreditsDialog(content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
