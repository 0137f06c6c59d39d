/*
 * Composes a full-width invoices row with the localized invoices label and a weighted spacer after
 * it. When the unpaid count is above zero, a dot badge showing that count follows the spacer. The
 * row's modifier carries a remembered PluralizedContentDescription, built from the count and both
 * localized strings and applied through ClickableModifier2. The node is emitted in Compose's
 * layout order: start a reusable node, create it or reuse it, and set the measure policy,
 * composition locals, key hash and modifier. The children are then emitted and the node is ended.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class InvoicesSectionLambda implements Function2 {
    /**
     * Number of unpaid invoices; it drives both the badge and the content description.
     */
    public final int unpaidCount;

    public InvoicesSectionLambda(int unpaidCount) {
        this.unpaidCount = unpaidCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String unpaidText = StringResource.stringRes(R.string.payments_unpaid_invoices, composer, 0);
            String invoicesText = StringResource.stringRes(R.string.payment_settings_screen_invoices, composer, 0);
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            int count = this.unpaidCount;
            // The non-short-circuit | makes all three changed() calls run on every composition, so
            // each input's slot stays in step. The description is rebuilt when any of them differs
            // from last time.
            boolean changed = composer.changed(count) | composer.changed(invoicesText) | composer.changed(unpaidText);
            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new PluralizedContentDescription(count, invoicesText, unpaidText);
                composer.updateRememberedValue(cached);
            }
            Modifier describedModifier = ClickableModifier2.with(fullWidth, (Function1) cached);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, describedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            unnamed.UpdaterUtils.set(composer, scope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            unnamed.UpdaterUtils.init(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            unnamed.UpdaterUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            unnamed.UpdaterUtils.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The label takes the body-emphasis-medium style from the typography provided by
            // ProviderHolder2.
            ComposeCalls.Text(invoicesText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(ProviderHolder2.provider)).getBodyEmphasisMedium(), composer, 0, 0, 131070);
            // The weight is the constant 1.0f, so this check never fails and coerceAtMost leaves
            // 1.0 unchanged.
            if (!(1.0f > 0.0f)) {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }
            ComposeCalls.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true), composer, 0);
            // Distinct group keys for the badge and empty branches keep their slots apart, so a
            // change between zero and a positive count replaces the group.
            if (count > 0) {
                composer.startReplaceGroup(980852310);
                DotBadgeKt.DotBadge(new BadgeState.BadgeNumber(count), null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(969608920);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
