/*
 * Composable lambda that shows or hides content through an animated visibility block, visible
 * whenever the captured state is not hidden. The content is a remembered composable lambda holding
 * a BottomSheetContent built from the content provider state and the dismiss action.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class AnimatedVisibilityLambda implements Function2 {

    public final VisibilityState state;

    public final Function0 onDismissAction;

    public final MutableState contentProvider;

    public AnimatedVisibilityLambda(VisibilityState state, Function0 function0, MutableState contentProvider) {
        this.state = state;
        this.onDismissAction = function0;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two bits of changed equal 2, which Compose uses to mark
        // arguments as unchanged; in that case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AnimatedVisibilityKt.b(!this.state.hidden, null, EnterExitTransitionKt.c(null, 3), null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-577335883, true, new BottomSheetContent(this.contentProvider, this.onDismissAction), composer, 54),
                    composer, 196992, 26);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
