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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = (Integer) obj2;
        // The body runs unless the flags report nothing changed and skipping is allowed; otherwise
        // the group is skipped.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Visible exactly while the state is not hidden.
            AnimatedVisibilityKt.b(!this.state.hidden, null, EnterExitTransitionKt.c(null, 3), null, null,
                    ComposableLambdas2.create(-577335883, new BottomSheetContent(this.contentProvider, this.onDismissAction), composer),
                    composer, 196992, 26);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
