/*
 * Composable content lambda for the verification code activity that wraps the inner screen content
 * in the flavor theme. The inner content is a remembered composable lambda with a fixed key, built
 * from the activity and the enabled flag, so the same lambda instance is reused across
 * recompositions. When Compose reports unchanged inputs, the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;

public final class VerificationCodeContent implements Function2 {
    public final VerificationCodeActivity activity;
    public final boolean enabled;

    public VerificationCodeContent(VerificationCodeActivity verificationCodeActivity, boolean z) {
        this.activity = verificationCodeActivity;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        int defaultInt = VerificationCodeActivity.DEFAULT_INT;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The default mask 3 tells the theme to use its own values for its first two
            // parameters, which is why both are passed as null.
            ComposeFlavorThemeKt.ComposeFlavorTheme(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1951051566, true, new net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeContent(this.activity, this.enabled), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
