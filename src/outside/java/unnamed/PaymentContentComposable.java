/*
 * Composable lambda that emits a Column with an icon button and a full-size Box under it. The Box
 * shows a loading indicator, a web view or a generic network error, chosen by the current value of
 * stateFlow. Each layout node follows the same sequence on the composer: check the applier, start
 * a reusable node, create it or reuse it, set the measure policy, composition locals, key hash and
 * modifier, emit the children, and then end the node. The captured content function is the
 * button's click action and is also given to the web view. Any other state throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentContentComposable implements Function2 {
    public final Function0 content;
    public final AsyncState2 stateFlow;

    public PaymentContentComposable(Function0 function0, AsyncState2 asyncState2) {
        this.content = function0;
        this.stateFlow = asyncState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low bits equal to 2 mean the inputs did not change, which lets the composer skip; then
        // skipToGroupEnd runs instead of the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Column holding the close button and the content box
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.columnAlignment, composer, 48);
            // The composite key hash identifies this position in the composition and is written
            // into the node below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers against this composer before the modifier is applied
            // to the node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The composer needs an applier to emit nodes; invalidApplier throws, so the throw
            // after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // startReusableNode must be balanced by the endNode at the bottom, or the composer's
            // node stack is corrupted.
            composer.startReusableNode();
            // A new node is created on the first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters are fetched once and reused for the Box node, in the same order: policy,
            // locals, key hash, modifier.
            unnamed.UpdaterUtils.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            // Runs the node's deactivation step after the key hash is stored and before the
            // modifier is set.
            unnamed.UpdaterUtils.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier);
            // The button is a child of the Column because it is emitted before that node ends.
            ComposableLambdaImpl buttonContent = ButtonIcons.content;
            Function0 content = this.content;
            IconButtons.iconButton(content, null, false, null, null, buttonContent, composer, 1572864, 62);
            // Fraction 1.0 fills all the space allowed; the same modifier is later passed to the
            // web view.
            FillModifier fillBoth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // Box with the default box alignment; false means minimum constraints are not passed
            // on to the children.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.boxAlignment, false);
            // Read again for the Box, because the position inside the composition has changed.
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillBoth);
            // Same applier check for the Box node, which is nested inside the Column.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, boxPolicy, setPolicy);
            unnamed.UpdaterUtils.set(composer, locals2, setLocals);
            // Stores the Box's key hash and runs the same deactivation step, using the setters
            // taken from the Column.
            NodeUpdates.applyKeyHash(keyHash2, composer, setKeyHash, composer, applyNode);
            unnamed.UpdaterUtils.set(composer, boxModifier, setModifier);
            // Reads the current result from the observed state, so a new value recomposes this
            // lambda and picks a new branch.
            ActionResult2 result = StateObservers.observe(this.stateFlow).getValue();
            // Each branch opens a replace group with its own key, so a change of branch replaces
            // the Box content instead of reusing the other branch's slots.
            if (result instanceof ActionResult2.Pending.Loading) {
                composer.startReplaceGroup(-398025705);
                composer.startReplaceGroup(148298876);
                WebViewScreensKt.WebViewLoadingIndicator(null, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (result instanceof ActionResult2.OperationResultSuccess) {
                composer.startReplaceGroup(-398024447);
                // A success carries an InAppWebViewState, and the cast fails for any other payload
                // type.
                InAppWebViewState webViewState = (InAppWebViewState) ((ActionResult2.OperationResultSuccess) result).data;
                composer.startReplaceGroup(870478644);
                // The content function, the web view state and the full-size modifier go to
                // UrlWebView.
                WebViewScreensKt.UrlWebView(content, webViewState, fillBoth, composer, 384, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // Only Loading, success and RegionsError are handled; any other result throws with
                // the result in the message.
                if (!(result instanceof ActionResult2.RegionsError)) {
                    composer.startReplaceGroup(-398021774);
                    // The group is closed before the throw, so its start and end still match.
                    composer.endReplaceGroup();
                    throw new IllegalStateException(MessageFormatter3.format("this should not happen: ", result));
                }
                composer.startReplaceGroup(-398022945);
                Throwable th = (Throwable) ((ActionResult2.RegionsError) result).getError();
                composer.startReplaceGroup(-1319765067);
                // Every error, whatever the throwable, is shown as the same generic network error.
                WebViewScreensKt.GenericNetworkError(null, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // The first endNode closes the Box and the second closes the Column; reversing them
            // would misnest the nodes.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
