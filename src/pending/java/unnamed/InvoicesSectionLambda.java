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

/**
 * An invoices row with the title and a count badge, where the badge appears only when unpaidCount
 * is positive.
 */
public final class InvoicesSectionLambda implements Function2 {
    public final int unpaidCount;

    public InvoicesSectionLambda(int unpaidCount) {
        this.unpaidCount = unpaidCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            String unpaidText = StringResource.stringRes(composer, PaymentsStrings.payments_unpaid_invoices);
            String invoicesText = StringResource.stringRes(composer, PaymentSettingsStrings.payment_settings_screen_invoices);
            Modifier fullWidth = ModifierSizing.fillWidth(Modifier.a.a, 1.0f);
            int count = this.unpaidCount;
            // The content description is rebuilt only when the count or either string changes;
            // otherwise the cached one is reused.
            boolean changed = composer.d(count) | composer.N(invoicesText) | composer.N(unpaidText);
            Object cached = composer.y();
            if (changed || cached == Composer.a_2.a) {
                cached = new PluralizedContentDescription(count, invoicesText, unpaidText);
                composer.r(cached);
            }
            Modifier describedModifier = ClickableModifier2.with(fullWidth, (Function1) cached);
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_5, AlignmentDefaults.Values.rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.m());
            PersistentMap scope = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, describedModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A node can only be emitted with a valid applier attached.
            if (composer.k() == null) {
                ForgotLpnAnalytics.throwInvalidApplier();
                throw null;
            }
            composer.D();
            // A fresh composition creates the node; a recomposition reuses the existing one.
            if (composer.f()) {
                composer.G(nodeFactory);
            } else {
                composer.p();
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.set(composer, scope, ComposeUiNode.Companion.f);
            Updater.setKeyHash(composer, hashCode, ComposeUiNode.Companion.j);
            Updater.update(composer, ComposeUiNode.Companion.k);
            Updater.set(composer, materialized, ComposeUiNode.Companion.d);
            TextComposable.text(invoicesText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.P(ProviderHolder2.provider)).bodyEmphasisMedium, composer, 0, 0, 131070);
            // The weight is the constant 1.0, so this check never fails, and coerceAtMost leaves
            // it unchanged.
            if (!(1.0f > 0.0f)) {
                Preconditions3.fail("invalid weight; must be greater than zero");
            }
            ComposeUtilsKt2.composeNode(composer, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            // The two group keys differ so the badge and no-badge branches keep separate slot
            // state.
            if (count > 0) {
                composer.O(980852310);
                DotBadgeKt.DotBadge(new BadgeState.BadgeNumber(count), null, composer, 0, 2);
            } else {
                composer.O(969608920);
            }
            // Closes the branch group and then the row node, in reverse order of opening.
            composer.I();
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
