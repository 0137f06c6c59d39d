/*
 * Composable content lambda that emits one layout node padded by the given inner padding and
 * renders a template text inside it. The argument is picked from an array by an index source. It
 * first folds whether the padding changed into the flags, skips the group when nothing needs to
 * run, and otherwise creates or reuses the node. The node is then configured through UpdaterUtils
 * with its measure policy, locals, key hash and modifier, and the text is rendered as its content.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextWithArgs implements Function3 {
    public final IntValueSource $argIndexer;
    public final Object[] $args;
    public final String $contentDescription;
    public final String $template;

    public TextWithArgs(String str, String str2, Object[] objArr, IntValueSource intValueSource) {
        this.$template = str;
        this.$contentDescription = str2;
        this.$args = objArr;
        this.$argIndexer = intValueSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        InnerPadding innerPadding = (InnerPadding) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        int i2 = PreviewActivity.a;
        // When bits 1 and 2 are both clear, they are filled from composer.changed(innerPadding): 4 if it
        // returns true, 2 if false.
        if ((intValue & 6) == 0) {
            if (composer.changed(innerPadding)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only a result of 18 skips. For example, incoming 16
        // with unchanged padding becomes 18 and skips, while changed padding gives 20, which masks
        // to 16 and runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier paddingWithValues = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The composite key hash is folded from long to int for the init call below.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap o = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composer, paddingWithValues);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A null composer.getApplier() ends in throwInvalidApplier. The throw that follows is only
            // reached if that call returns.
            if (composer.getApplier() != null) {
                // startReusableNode and endNode bracket the node, so the text rendered between
                // them is emitted inside it.
                composer.startReusableNode();
                // While inserting, a new node is built from the constructor. Otherwise the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                // Each value is paired with its matching ComposeUiNode setter. The order follows
                // the node-emission sequence: measure policy, locals, key hash, deactivation
                // check, then modifier.
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, o, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, c, ComposeUiNode.Companion.getSetModifier());
                // Only one element is passed, chosen by the index from argIndexer. An index
                // outside args throws ArrayIndexOutOfBoundsException.
                TemplateText.render(this.$template, this.$contentDescription, composer, new Object[]{this.$args[this.$argIndexer.readIntValue()]});
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
