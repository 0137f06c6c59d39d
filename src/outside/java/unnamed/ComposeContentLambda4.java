/*
 * Composable lambda shared by two call sites and selected by kind. Kind 0 emits one layout node
 * measured by BoxMeasurePolicy with TopStart alignment, wraps the incoming modifier with a
 * remembered HeaderHeightLambda over the given MutableState, and composes the stored content
 * inside that node. Any other kind draws a TopBar from the scroll behavior, the screen's name and
 * a back callback.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda4 implements Function2 {
    public final int kind;
    /**
     * Field types depend on kind: primary is a Modifier or a TopAppBarScrollBehavior, secondary a
     * MutableState or a ScreenModel, and content a ComposableLambdaImpl or a Function0.
     */
    public final Object primary;
    public final Object secondary;
    public final Function content;

    public ComposeContentLambda4(int kind, Object primary, Object secondary, Function content) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) primary;
                MutableState state = (MutableState) secondary;
                ComposableLambdaImpl bodyContent = (ComposableLambdaImpl) content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = ((Integer) arg2).intValue();
                // Bits 0-1 equal to 2 mean inputs unchanged and no force; only then may
                // shouldExecute return false and send control to skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Remember the callback once per composition slot.
                    Object remembered = composer.rememberedValue();
                    // The empty sentinel appears only while nothing is stored in this slot, so
                    // recompositions get the same lambda back and the modifier argument stays
                    // equal.
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new HeaderHeightLambda(state, 0);
                        composer.updateRememberedValue(remembered);
                    }

                    Modifier2Holder.unused();
                    androidx.compose.ui.Modifier measuredModifier = ModifierUtilsKt.composeWith(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxMeasurePolicy.measurePolicy(
                            AlignmentFunction.Companion.TopStart, true);
                    // The 64-bit key hash is folded to an int by Long.hashCode, that is (int)(h ^
                    // (h >>> 32)).
                    int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionScope = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier completeModifier = ComposedModifierKt.materializeModifier(composer, measuredModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();

                    // invalidApplier throws, so node creation below runs only when an applier is
                    // present.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }

                    // Emit the layout node and compose the content inside it.
                    composer.startReusableNode();
                    // Inserting means this group is new, so a node is built with factory;
                    // otherwise the existing node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // These updates sit between node start and endNode, so each one targets the
                    // node just created or reused.
                    unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    unnamed.UpdaterUtils.set(composer, compositionScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    unnamed.UpdaterUtils.init(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    UpdaterUtils.runUpdate(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    unnamed.UpdaterUtils.set(composer, completeModifier, ComposeUiNode.Companion.getSetModifier());
                    // Content composed here, before endNode, emits its nodes as children of this
                    // layout node.
                    bodyContent.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) primary;
                ScreenModel screen = (ScreenModel) secondary;
                Function0 onBack = (Function0) content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                int changedFlags2 = ((Integer) arg2).intValue();
                if (composer2.shouldExecute((changedFlags2 & 3) != 2, changedFlags2 & 1)) {
                    // The title comes from ScreenModel.getName, read each time this branch runs.
                    TopBarComposables.TopBar(scrollBehavior, screen.getName(), null, null, null, onBack, composer2, 0, 28);
                } else {
                    composer2.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
