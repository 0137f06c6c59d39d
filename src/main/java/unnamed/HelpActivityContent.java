/*
 * Composable body for the help screen. When the composer does not skip, it renders the flavor
 * theme, whose content is a remembered composable lambda wrapping HelpScreenContent for the
 * captured activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvp.activities.HelpActivity;

public final class HelpActivityContent implements Function2 {
    public final HelpActivity activity;

    public HelpActivityContent(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int noState = HelpActivity.NO_STATE;
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer permits it, in which case skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeFlavorThemeKt.ComposeFlavorTheme(null, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-635349674, true, new HelpScreenContent(activity), composer, 54), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
