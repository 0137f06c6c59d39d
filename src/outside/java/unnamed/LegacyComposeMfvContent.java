package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity;

/**
 * Top-level composable content for the legacy multi-factor verification activity: it places a
 * remembered content lambda, built from the activity, inside RallyTheme.SystemBarsTheme.
 */
public final class LegacyComposeMfvContent implements Function2 {
    public final LegacyComposeMfvActivity activity;

    public LegacyComposeMfvContent(LegacyComposeMfvActivity legacyComposeMfvActivity) {
        this.activity = legacyComposeMfvActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) ((Integer) obj2)).intValue();
        int stable = LegacyComposeMfvActivity.stable;
        // (changed & 3) == 2 marks unchanged input, letting the composer skip the themed content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // rememberComposableLambda keeps one lambda under a fixed key across recompositions,
            // instead of building a new SnackbarRecomposeAction-backed lambda on every pass.
            RallyTheme.SystemBarsTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(368494981, true, new SnackbarRecomposeAction(this.activity), composer, 54), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
