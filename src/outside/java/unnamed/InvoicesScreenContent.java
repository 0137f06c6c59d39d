/*
 * Composable lambda that draws a full-width row holding the invoices heading, a weighted spacer,
 * and a numbered dot badge at the end when invoices are unpaid. The row's layout node is emitted
 * inline, so the node calls from startReusableNode to endNode must stay balanced and in this
 * order.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class InvoicesScreenContent implements Function2 {
    public final int $unpaidInvoiceCount;

    public InvoicesScreenContent(int i) {
        this.$unpaidInvoiceCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // Skips the body and calls skipToGroupEnd() when the changed flags show no change and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The row fills the whole width, with start arrangement and the shared vertical
            // alignment.
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), AlignmentFunction.Companion.verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() != null) {
                // A new node is created on first insertion and the existing one is reused on
                // recomposition. Measure policy, composition locals, key hash and modifier are
                // then applied to it before any child is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                unnamed.UpdaterUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                unnamed.UpdaterUtils.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                unnamed.UpdaterUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                ComposeCalls.Text(StringResource.stringRes(R.string.business_payment_settings_screen_invoices, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyEmphasisMedium(), composer, 0, 0, 131070);
                // The weight is the literal 1.0, so this check always passes and coerceAtMost
                // leaves it at 1.0. The spacer therefore takes all free width and pushes the badge
                // to the row's end.
                if (!(1.0f > 0.0d)) {
                    Preconditions3.checkArgument("invalid weight; must be greater than zero");
                }
                ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), composer, 0);
                int unpaidInvoiceCount = this.$unpaidInvoiceCount;
                // Each branch opens a replace group with its own key, so the composer can tell the
                // badge and no-badge content apart, and the single endReplaceGroup closes
                // whichever one was opened. Example: a count of 3 shows BadgeNumber(3), while 0 or
                // a negative count shows nothing.
                if (unpaidInvoiceCount > 0) {
                    composer.startReplaceGroup(-268757701);
                    DotBadgeKt.DotBadge(new BadgeState.BadgeNumber(unpaidInvoiceCount), null, composer, 0, 2);
                } else {
                    composer.startReplaceGroup(-279661331);
                }
                composer.endReplaceGroup();
                composer.endNode();
                return Unit.INSTANCE;
            }
            // Reached only when the composer has no applier.
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
