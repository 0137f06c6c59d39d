/*
 * Composable lambda that lays out a form screen inside RallyScaffold. It joins the top app bar's
 * scroll behaviour to the body through a nested-scroll modifier. It builds the top bar from that
 * behaviour and the back callback, and builds the body from the view model, scroll state, back
 * callback and state holder. The body then receives the scaffold's padding. All six fields are set
 * once in the constructor and are only read during composition.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;

public final class NestedScrollContent
implements Function2 {
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function0 onBack;
    public final ProfileFormViewModel viewModel;
    public final ScrollState listState;
    public final State state;

    public NestedScrollContent(Modifier modifier, TopAppBarScrollBehavior scrollBehavior, Function0 function0, ProfileFormViewModel profileFormViewModel, ScrollState scrollableListState, State mutableValue) {
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.onBack = function0;
        this.viewModel = profileFormViewModel;
        this.listState = scrollableListState;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        // Composition is skipped only when the changed bits report unchanged inputs (n & 3 equals
        // 2) and the composer agrees; otherwise the whole scaffold is rebuilt.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            TopAppBarScrollBehavior sliderStateHolder2 = this.scrollBehavior;
            NestedScrollConnection nestedScrollConnection = sliderStateHolder2.getNestedScrollConnection();
            // The nested-scroll connection must be on the modifier given to the scaffold, so that
            // scrolling in the body reaches the app bar behaviour. Null is passed as the
            // dispatcher, so no caller-supplied dispatcher is attached.
            Modifier scrollModifier = NestedScrollModifierKt.nestedScroll(this.modifier, nestedScrollConnection, null);
            // The background comes from the current colour palette (RallyScaffold's container colour), so it changes with the
            // theme.
            Function2 function2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1825823201, true, new EditAccountDetailsScreen(sliderStateHolder2, this.onBack), composer, 54);
            // The top bar and body lambdas are keyed by fixed ids, which keeps their slots stable
            // across recompositions.
            // The body is the Kotlin class's composable invoke (PaddingValues, Composer, changed flags).
            net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsPaddingContent body = new net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsPaddingContent(this.viewModel, this.listState, this.onBack, this.state);
            // Adapts the body's typed invoke to the untyped three-argument lambda that the
            // scaffold takes. If the scaffold passes any types other than PaddingValues, Composer
            // and Integer, the casts throw ClassCastException.
            kotlin.jvm.functions.Function3<Object, Object, Object, Unit> paddingContent = (padding, bodyComposer, changed) -> {
                body.invoke((androidx.compose.foundation.layout.PaddingValues) padding, (Composer) bodyComposer, (Integer) changed);
                return Unit.INSTANCE;
            };
            // The body lambda is remembered under its own fixed key, like the top bar. The
            // scaffold receives the scroll-linked modifier first, the top bar second and nulls in
            // the third and fourth positions.
            RallyScaffoldKt.RallyScaffold(scrollModifier, function2, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(147894359, true, paddingContent, composer, 54), composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
