/*
 * Composes a full-size box that holds a Surface and, when loading is true, a loader composed after
 * it. The Surface gets two remembered composable lambdas. One wraps the caller's content with the
 * coroutine scope and view state. The other carries the title, message, action callbacks,
 * dismissible flag and that same scope and view state. The view state also goes to Surface itself,
 * so the Surface and both lambdas share it. Loading is read only to choose which replace group to
 * open.
 */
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
        // Composition is skipped only when the low two bits of the flags equal 2 and the composer
        // allows it; otherwise the box and its children are emitted again.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A fraction of 1.0 fills all of the available width and height.
            Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            LayoutMeasurePolicy measurePolicy = BoxMeasurePolicy.boxMeasurePolicy(AlignmentFunction.Companion.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws when no applier is present, so node creation below can assume
            // one exists.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Emit the layout node, then apply its policy, locals and modifier.
            composer.startReusableNode();
            // Create the box node on first insertion and reuse the existing node on recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // Both lambdas are remembered under fixed keys with tracking on, so recomposition
            // updates their captured fields instead of creating new lambda instances; the two keys
            // must stay distinct.
            SurfaceHost.Surface(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1387275082, true, new ModalBottomSheetContentWrapper(this.content, this.stateHolder, this.viewState), composer, 54), null, this.viewState, false, null, 0.0f, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-689928867, true, new VerificationScreenContent2(this.onAction, this.onEvent, this.title, this.message, this.onPrimary, this.onSecondary, this.stateHolder, this.viewState, this.dismissible), composer, 54), composer, 805306886, 506);
            // Both branches open a group with a different key, so the loader's slot stays separate
            // from its absence; composer.endReplaceGroup() closes whichever one was opened.
            if (this.loading) {
                composer.startReplaceGroup(50026860);
                // Composed after Surface inside the box, so it is placed at top-start and drawn
                // above the surface.
                RallyLoader.LoadingIndicator(composer, 0);
            } else {
                composer.startReplaceGroup(42493054);
            }
            composer.endReplaceGroup();
            // Closes the box node; it must come after endReplaceGroup so groups and nodes close in
            // the reverse order they were opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
