// pbo20 (session 22 wave 34): WAITS FOR DurationChooserCallbacks (pending). DurationContentKeyLambda(0) is
// NavLambdaDispatcher(0) (pending: the state's class as the content key); DurationTransitionLambda has no body in the
// tree; DurationChooserState.LoadingState is the state's Loading (src/main/java/unnamed/DurationChooserState.kt).
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks;
import androidx.compose.runtime.MutableState;

/**
 * Composable body that animates between the loading placeholder and the duration chooser view
 * state.
 */
public final class AnimatedBannerContent implements Function2 {
    public final DurationChooserState viewState;
    public final ReadableState loadingFlag;
    public final Clock clock;
    public final DurationChooserCallbacks navigator;

    public AnimatedBannerContent(DurationChooserState viewState, MutableState loadingFlag, Clock clock, DurationChooserCallbacks navigator) {
        this.viewState = viewState;
        this.loadingFlag = loadingFlag;
        this.clock = clock;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o2;
        // Skips recomposition when the changed bits say nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DurationChooserState targetState = null;
            // While the loading flag is true, the loading state is shown instead of the view
            // state.
            if (!((Boolean) this.loadingFlag.getValue()).booleanValue()) {
                targetState = this.viewState;
            }
            final DurationChooserState durationChooserState = targetState == null ? DurationChooserState.LoadingState.INSTANCE : targetState;
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Function1 transitionSpec;
            // Both lambdas are created once and remembered in the composer, so later
            // recompositions reuse the same instances.
            if (remembered == empty) {
                transitionSpec = new DurationTransitionLambda(0);
                composer.updateRememberedValue(transitionSpec);
            } else {
                transitionSpec = (Function1) remembered;
            }
            Object rememberedKey = composer.rememberedValue();
            Function1 targetContentKey;
            if (rememberedKey == empty) {
                targetContentKey = new DurationContentKeyLambda(0);
                composer.updateRememberedValue(targetContentKey);
            } else {
                targetContentKey = (Function1) rememberedKey;
            }
            // The content key lambda decides when the animated content counts as a different
            // screen.
            androidx.compose.animation.a.b(durationChooserState, null, transitionSpec, null, null, targetContentKey, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-699673539, true, new ExtendDurationContentRenderer(this.clock, this.navigator), composer, 54), composer, 1769856, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
