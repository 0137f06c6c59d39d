package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable body that lays out a Surface inside a top-start Box, with an optional loading
 * indicator drawn over it.
 */
public final class ScaffoldContent2 implements Function2 {
    public final SurfaceViewState viewState;
    public final boolean loading;
    public final ComposableLambdaImpl content;
    public final CoroutineScope stateHolder;
    public final Function0 onAction;
    public final Function1 onEvent;
    public final String title;
    public final String message;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final boolean dismissible;

    public ScaffoldContent2(SurfaceViewState surfaceViewState, boolean loading, ComposableLambdaImpl composableLambdaImpl, CoroutineScope coroutineScopeProvider, Function0 function0, Function1 function1, String str, String str2, Function0 function02, Function0 function03, boolean dismissible) {
        this.viewState = surfaceViewState;
        this.loading = loading;
        this.content = composableLambdaImpl;
        this.stateHolder = coroutineScopeProvider;
        this.onAction = function0;
        this.onEvent = function1;
        this.title = str;
        this.message = str2;
        this.onPrimary = function02;
        this.onSecondary = function03;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // Skips the whole body when the changed flags show nothing to recompose.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            Modifier sizeModifier = ModifierSizing.defaultAlignment;
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicy.boxMeasurePolicy(AlignmentFunction.Companion.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentMap localMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, sizeModifier);
            ComposeUiNode.e0.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            // Emit the layout node, then apply its policy, locals and modifier.
            composer.D();
            if (composer.f()) {
                composer.G(nodeFactory);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.g);
            UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.f);
            UpdaterUtils.initIfInserting(composer, compositeKeyHash, ComposeUiNode.Companion.j);
            UpdaterUtils.sideEffect(composer, ComposeUiNode.Companion.k);
            UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.d);
            // The numeric keys identify each remembered lambda and must stay stable; the trailing
            // ints are changed and default masks for the Surface parameters.
            SurfaceHost.Surface(ComposableLambdas2.composableLambda(-1387275082, new ModalBottomSheetContentWrapper(this.content, this.stateHolder, this.viewState), composer), null, this.viewState, false, null, 0.0f, 0L, 0L, 0L, ComposableLambdas2.composableLambda(-689928867, new VerificationScreenContent2(this.onAction, this.onEvent, this.title, this.message, this.onPrimary, this.onSecondary, this.stateHolder, this.viewState, this.dismissible), composer), composer, 805306886, 506);
            // Both branches open a group with a different key, so the loader's slot stays separate
            // from its absence; composer.I() closes whichever one was opened.
            if (this.loading) {
                composer.O(50026860);
                RallyLoader.LoadingIndicator(composer, 0);
            } else {
                composer.O(42493054);
            }
            composer.I();
            // Closes the Box node; this must come after the inner group is closed.
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
