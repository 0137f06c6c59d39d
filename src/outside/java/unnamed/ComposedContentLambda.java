/*
 * Composable body that emits one layout node holding the given content, or skips its group when
 * the changed mask allows. The node's modifier is the given modifier composed with a remembered
 * callback over the state, and the node gets a top-start measure policy. After the content, a
 * context menu provider receives a second remembered action over the same state. Each remembered
 * object is built only while its slot is empty and is reused after that.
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
import androidx.compose.runtime.MutableState;

public final class ComposedContentLambda implements Function2 {
    public final ComposableLambdaImpl content;
    public final androidx.compose.foundation.text.contextmenu.provider.a contextMenuProvider;
    public final Modifier modifier;
    public final MutableState valueState;

    public ComposedContentLambda(Modifier modifier, MutableState valueState, ComposableLambdaImpl composableLambdaImpl, androidx.compose.foundation.text.contextmenu.provider.a provider) {
        this.modifier = modifier;
        this.valueState = valueState;
        this.content = composableLambdaImpl;
        this.contextMenuProvider = provider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        MutableState mutableValue = this.valueState;
        Composer composer2 = (Composer) composer;
        int changed = (Integer) i;
        // (changed & 3) != 2 marks the inputs as possibly changed. Example: changed 2 gives false
        // with bit 0 clear, so the composer may skip; 3 gives true.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Composer.Empty marks a slot that is not yet filled, so the callback is created once
            // and stored.
            Object callback = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callback == empty) {
                callback = new StateCallbacks(0, mutableValue);
                composer2.updateRememberedValue(callback);
            }
            final MutableState mutableValue2 = mutableValue;
            Modifier composeWith = ModifierUtilsKt.composeWith(this.modifier, (Function1) callback);
            LayoutPolicy measurePolicy = BoxLayoutHelper.measurePolicyFor(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
            // Long.hashCode folds the 64-bit key hash to an int by XOR of its two halves.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, composeWith);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // With no applier, invalidApplier is called and nothing below runs.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Pairs with endNode below. A new node is created while inserting; otherwise the
            // existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            unnamed.UpdaterUtils.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UpdaterUtils.applyUpdate(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content is composed with flags 0 while this node is open, so the nodes it emits
            // become children of this node.
            this.content.invoke(composer2, 0);
            Object resetAction = composer2.rememberedValue();
            if (resetAction == empty) {
                resetAction = new StateLambdas(mutableValue2, 1);
                composer2.updateRememberedValue(resetAction);
            }
            this.contextMenuProvider.b((Function0) resetAction, composer2, 6);
            composer2.endNode();
        } else {
            // Skipping keeps the previous node and the remembered values as they are.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
